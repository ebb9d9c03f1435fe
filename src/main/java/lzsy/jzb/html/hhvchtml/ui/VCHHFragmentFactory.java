/*
 * Maps pager positions 0 to 3 to a home page, KJLBFragment, a chart page and CKZXItemOneFragment,
 * creating each once. Its static map is separate from VCHHFragment2ForYYBFactory's, so the two
 * factories never share instances even for the same classes.
 */
package lzsy.jzb.html.hhvchtml.ui;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.ckfshtml.CKZXItemOneFragment;
import lzsy.jzb.html.ckfshtml.ui.KJLBFragment;
import lzsy.jzb.html.hhvchtml.ViCaiFirstFragment;
import lzsy.jzb.html.hhvchtml.YDNChartFragment;

/**
 * 按位置创建各页的Fragment并缓存
 */

public class VCHHFragmentFactory {

    /**
     * 为fragment创建缓存
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();


    public static Fragment createFragment(int position) {
        // A hit returns the cached fragment and skips construction.
        Fragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new ViCaiFirstFragment();
                    break;
                case 1:
                    fragment = new KJLBFragment();
                    break;
                case 2:
                    fragment = new YDNChartFragment();
                    break;
                case 3:
                    fragment = new CKZXItemOneFragment();
                    break;

            }
            // Cached so that repeated calls for this position give the same instance.
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
