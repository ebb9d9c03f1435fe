/*
 * Hands out the fragment for page index 0, 1 or 2, building it on its first request and returning
 * the cached instance afterwards. Pages 0 and 2 are SpwTyItemFragment instances with different
 * ApiContent addresses, while page 1 is a SpwYuYanFragment built without one.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.xzspw.SpwTyItemFragment;
import lzsy.jzb.html.xzspw.SpwYuYanFragment;

public class XjbdTwoFactory {

    /**
     * Static cache keyed by page index, shared by all callers.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        // Outside 0–2 the switch assigns nothing, so null is cached and returned.
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    SpwTyItemFragment page0 = new SpwTyItemFragment();
                    page0.setURL(ApiContent.SPXXPD);
                    fragment = page0;
                    break;
                case 1:
                    fragment = new SpwYuYanFragment();
                    break;
                case 2:
                    SpwTyItemFragment page2 = new SpwTyItemFragment();
                    // The address is set only while the page is being built, so the cached page
                    // keeps it.
                    page2.setURL(ApiContent.SPHLRLB);
                    fragment = page2;
                    break;
            }
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
