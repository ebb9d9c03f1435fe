/*
 * Serves three pages by index, creating each on first request and caching it in a static map. Only
 * page 0, an SpwFSItemFragment, is given an address through setURL; pages 1 and 2 are built
 * without one.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.xzspw.SpwCqFragment;
import lzsy.jzb.html.xzspw.SpwFSItemFragment;
import lzsy.jzb.html.xzspw.SpwZhanBuFragment;

public class FsXjbdFactory {

    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        // Outside 0–2 the switch assigns nothing, so null is cached and returned.
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    SpwFSItemFragment page0 = new SpwFSItemFragment();
                    // The address is set before the page is cached. Later calls for index 0 get
                    // this page back, and setURL is not called again.
                    page0.setURL(ApiContent.SPFSFSY);
                    fragment = page0;
                    break;
                case 1:
                    fragment = new SpwZhanBuFragment();
                    break;
                case 2:
                    fragment = new SpwCqFragment();
                    break;
            }
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
