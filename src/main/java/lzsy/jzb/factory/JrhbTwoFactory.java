/*
 * Creates the fragment for tab index 0, 1 or 2 on demand and caches it in a static map. For
 * example, the first createFragment(2) builds a QldWgqFragment and every later one returns it.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.quanlaoda.QldCxqFragment;
import lzsy.jzb.html.quanlaoda.QldKcqFragment;
import lzsy.jzb.html.quanlaoda.QldWgqFragment;

/**
 * Tabs of HbJrhbTwoActivity: quanlaoda brand, travel and online-shop coupons.
 */
public class JrhbTwoFactory {

    /**
     * One static map for all callers, holding each built fragment for as long as the class is
     * loaded.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new QldKcqFragment();
                    break;
                case 1:
                    fragment = new QldCxqFragment();
                    break;
                case 2:
                    fragment = new QldWgqFragment();
                    break;
            }
            // Stores null when the index is outside 0–2. Get cannot tell that null from an absent
            // key, so the switch is retried on each such call.
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
