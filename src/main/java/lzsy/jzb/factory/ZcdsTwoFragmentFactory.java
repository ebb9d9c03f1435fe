/*
 * Lazily builds one Fragment for each index 0 to 3 and keeps it in a static map. After the first
 * call for an index, createFragment returns the cached page instead of constructing another.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.MineFragment;
import lzsy.jzb.html.ckfshtml.CKKJItemOneFragment;
import lzsy.jzb.html.ckfshtml.CKZXItemOneFragment;
import lzsy.jzb.html.zcwhtml.content.ZCWFenXiContentFragment;

public class ZcdsTwoFragmentFactory {

    /**
     * Static cache shared by all callers, keyed by the index passed in.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {

                case 0:
                    fragment = new CKKJItemOneFragment();
                    break;
                case 1:
                    fragment = new CKZXItemOneFragment();
                    break;
                case 2:
                    fragment = new ZCWFenXiContentFragment();
                    break;
                case 3:
                    fragment = new MineFragment();
                    break;

            }
            // Any index without a case leaves fragment null, which is stored and returned; later
            // calls repeat the same null result.
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
