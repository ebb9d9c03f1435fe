package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.MineFragment;
import lzsy.jzb.html.zgtchtml.ZGTCFirstFragment;
import lzsy.jzb.html.zgtchtml.ui.ZGTCKJContentFragment;
import lzsy.jzb.html.zgtchtml.ui.ZGTCZXContentFragment;

public class CmtFragmentFactory {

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
                    fragment = new ZGTCFirstFragment();
                    break;
                case 1:
                    fragment = new ZGTCKJContentFragment();
                    break;
                case 2:
                    fragment = new ZGTCZXContentFragment();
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
