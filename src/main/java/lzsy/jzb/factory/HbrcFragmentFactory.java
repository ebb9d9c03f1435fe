package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.hbrc.HbrcFirstFragment;
import lzsy.jzb.html.hbrc.HbrcFwdtFragment;
import lzsy.jzb.html.hbrc.HbrcXyzpFragment;
import lzsy.jzb.html.hbrc.HbrcZphFragment;

/**
 * Tabs of HbrcActivity, in the order HbrcActivity.setSelect relies on: home, job fairs, campus
 * jobs and the service hall.
 */
public class HbrcFragmentFactory {

    /**
     * Static cache, so one instance per index lives as long as the process.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        // Only 0–3 build a fragment; any other index caches and returns null.
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new HbrcFirstFragment();
                    break;
                case 1:
                    fragment = new HbrcZphFragment();
                    break;
                case 2:
                    fragment = new HbrcXyzpFragment();
                    break;
                case 3:
                    fragment = new HbrcFwdtFragment();
                    break;
            }
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
