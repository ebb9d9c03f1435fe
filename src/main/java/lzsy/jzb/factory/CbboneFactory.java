/*
 * Supplies four tab fragments for indexes 0–3. Each is constructed only when first requested and
 * then held in a static map, so every caller receives the same instance for a given index until
 * the process ends.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.MineFragment;
import lzsy.jzb.html.tchtml.TCSaiChengFragment;
import lzsy.jzb.html.tchtml.TCSaiGuoFragment;
import lzsy.jzb.html.tchtml.ui.TYZiLiaoContentFragment;

public class CbboneFactory {

    /**
     * This cache is static and keyed by index, so it outlives any single caller that asks for a
     * fragment.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        // Only 0–3 build a fragment; any other index caches and returns null.
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new TCSaiChengFragment();
                    break;
                case 1:
                    fragment = new TCSaiGuoFragment();
                    break;
                case 2:
                    fragment = new TYZiLiaoContentFragment();
                    break;
                case 3:
                    fragment = new MineFragment();
                    break;

            }
            // Reached only after a null lookup. For 0–3 that is the first call only; after it the
            // stored fragment is returned directly.
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
