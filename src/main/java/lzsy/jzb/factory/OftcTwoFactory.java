/*
 * Hands out the fragment for page index 0 to 3, constructing it on its first request and returning
 * the cached instance after that.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.MineFragment;
import lzsy.jzb.html.ckfshtml.FirstKjFragment;
import lzsy.jzb.html.tchtml.TCShouYeFragment;
import lzsy.jzb.html.zcwhtml.content.ZCWFenXiContentFragment;

public class OftcTwoFactory {

    /**
     * Static cache keyed by page index and shared by all callers.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        // Only 0–3 build a fragment; any other index caches and returns null.
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new TCShouYeFragment();
                    break;
                case 1:
                    fragment = new FirstKjFragment();
                    break;
                case 2:
                    // OftcOneFactory also builds a ZCWFenXiContentFragment for its index 2, but
                    // each factory keeps its own map, so the two are separate objects.
                    fragment = new ZCWFenXiContentFragment();
                    break;
                case 3:
                    fragment = new MineFragment();
                    break;

            }
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
