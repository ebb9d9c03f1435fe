/*
 * Maps indexes 0 to 3 to four Fragment pages, building each one only on the first request. The
 * instances live in a static map, so each index gives back one object for all later calls.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.MineFragment;
import lzsy.jzb.html.ckfshtml.CKZXItemThreeFragment;
import lzsy.jzb.html.zcwhtml.content.ZCWQgKjContentFragment;
import lzsy.jzb.html.zcwhtml.html.ZCWFirstFragment;

public class YccpFragmentFactory {

    /**
     * Static cache from index to the Fragment built for it, shared by every caller.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new ZCWFirstFragment();
                    break;
                case 1:
                    fragment = new ZCWQgKjContentFragment();
                    break;
                case 2:
                    fragment = new CKZXItemThreeFragment();
                    break;
                case 3:
                    fragment = new MineFragment();
                    break;

            }
            // Indexes outside 0–3 leave fragment null; that null is cached and returned, and later
            // lookups find null and return null again.
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
