/*
 * Maps pager positions 0 to 3 to a home page, a chart page, ZGTCKJContentFragment and
 * CKZXItemOneFragment, building each on first request. The cache map is static, so every caller
 * shares the same instances for as long as the class stays loaded.
 */
package lzsy.jzb.html.hhvchtml.ui;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.ckfshtml.CKZXItemOneFragment;
import lzsy.jzb.html.hhvchtml.ViCaiFirstFragment;
import lzsy.jzb.html.hhvchtml.YDNChartFragment;
import lzsy.jzb.html.zgtchtml.ui.ZGTCKJContentFragment;

/**
 * 按位置创建各页的Fragment并缓存
 */

public class VCHHFragment2ForYYBFactory {

    /**
     * 为fragment创建缓存
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();


    public static Fragment createFragment(int position) {
        // Only the first request for a position reaches the switch; later ones return the cached
        // instance.
        Fragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new ViCaiFirstFragment();
                    break;
                case 1:
                    fragment = new YDNChartFragment();
                    break;

                case 2:
                    fragment= new ZGTCKJContentFragment();
                    break;
                case 3:
                    fragment=new CKZXItemOneFragment();
                    break;

            }
            // Stored so that later calls for this position return this same instance.
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
