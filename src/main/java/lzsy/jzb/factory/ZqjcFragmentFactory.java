/*
 * Returns the page for index 0 to 3, constructing it on the first request and caching it in a
 * static map. Later calls with the same index get the same Fragment object back.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.MineFragment;
import lzsy.jzb.html.ckfshtml.CKZXItemOneFragment;
import lzsy.jzb.html.tchtml.TCZqDjzbFragment;
import lzsy.jzb.html.tchtml.TCZqSjjxFragment;

public class ZqjcFragmentFactory {

    /**
     * Static, so the cached pages are shared by every caller.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new TCZqSjjxFragment();
                    break;
                case 1:
                    fragment = new TCZqDjzbFragment();
                    break;
                case 2:
                    fragment = new CKZXItemOneFragment();
                    break;
                case 3:
                    fragment = new MineFragment();
                    break;

            }
            // For an index outside 0–3, null is put into the map and returned, and later calls for
            // it also get null.
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
