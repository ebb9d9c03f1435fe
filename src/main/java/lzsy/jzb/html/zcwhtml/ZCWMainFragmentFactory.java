/*
 * Hands out the top-level content fragment for positions 0 to 2, creating each on first request.
 * Each one is cached in a static map, so every caller in the process gets the same instance for a
 * position.
 */
package lzsy.jzb.html.zcwhtml;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.zcwhtml.content.ZCWFenXiContentFragment;
import lzsy.jzb.html.zcwhtml.content.ZCWQgKjContentFragment;
import lzsy.jzb.html.zcwhtml.content.ZCWZiXunContentFragment;

public class ZCWMainFragmentFactory {
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int position) {
        Fragment fragment = fragmentMap.get(position);

        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = new ZCWQgKjContentFragment();
                    break;
                case 1:
                    fragment = new ZCWFenXiContentFragment();
                    break;
                case 2:
                    fragment = new ZCWZiXunContentFragment();
                    break;
                default:
                    break;
            }

            // For a position outside 0 to 2 the map stores null and null is returned, so that
            // lookup finds nothing cached and goes through the switch again on every call.
            fragmentMap.put(position, fragment);
        }

        return fragment;
    }
}
