/*
 * Builds the fragment for tab index 0–2 lazily and holds it in a static map. For example,
 * createFragment(0) constructs an MSJQFragment once and returns that same object on each later
 * call.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.hujiang.MSJQFragment;
import lzsy.jzb.html.hujiang.ZCLYFragment;
import lzsy.jzb.html.job51.XZFragment;

/**
 * Tabs of FanLiTwoActivity: interview tips, workplace news and pay tips.
 */
public class FanLiTwoFragmentFactory {

    /**
     * Static, so every caller of createFragment shares these cached fragments. Entries are never
     * cleared.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new MSJQFragment();
                    break;
                case 1:
                    fragment = new ZCLYFragment();
                    break;
                case 2:
                    fragment = new XZFragment();
                    break;
            }
            // For an unmatched index this caches null. The lookup then treats it like a missing
            // entry, and the call returns null again.
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
