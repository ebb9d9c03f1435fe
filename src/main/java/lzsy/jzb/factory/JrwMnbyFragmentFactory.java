/*
 * Serves four tab fragments for indexes 0–3. Each is built on its first request and then returned
 * from a static map, so every later request for an index shares one object.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.jiarenwang.JrwJrgdFragment;
import lzsy.jzb.html.jiarenwang.JrwMzFragment;
import lzsy.jzb.html.jiarenwang.JrwSyFragment;
import lzsy.jzb.html.jiarenwang.JrwSzqsFragment;

/**
 * Tabs of JrwMrbyzxActivity: the mcchina beauty, fashion, home and opinion pages.
 */
public class JrwMnbyFragmentFactory {

    /**
     * Keyed by the boxed tab index. It is static, so one cache serves every caller and its entries
     * are never removed.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        // Only 0–3 build a fragment; any other index caches and returns null.
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new JrwMzFragment();
                    break;
                case 1:
                    fragment = new JrwSzqsFragment();
                    break;
                case 2:
                    fragment = new JrwSyFragment();
                    break;
                case 3:
                    fragment = new JrwJrgdFragment();
                    break;
            }
            // Runs only when the lookup returned null. For 0–3 that happens on the first call
            // alone, so each fragment is constructed once.
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
