/*
 * Builds the tab fragment for index 0, 1 or 2 the first time it is asked for and keeps it in a
 * static map. Every later call with that index returns the same instance for the life of the
 * process.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.anqu.BYGLFragment;
import lzsy.jzb.html.anqu.YXPCFragment;
import lzsy.jzb.html.anqu.YXTTFragment;

public class BYDRFragmentFactory {

    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new BYGLFragment();
                    break;
                case 1:
                    fragment = new YXTTFragment();
                    break;
                case 2:
                    fragment = new YXPCFragment();
                    break;
            }
            // An index outside 0–2 stores null here. The next get reads null again, so each such
            // call reruns the switch and still returns null.
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
