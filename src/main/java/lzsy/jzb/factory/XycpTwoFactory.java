/*
 * Hands out the fragment for page index 0 to 3, constructing it on its first request and returning
 * the cached instance after that.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.jzb.html.MineFragment;
import lzsy.jzb.html.tchtml.TCZqCncwFragment;
import lzsy.jzb.html.zcwhtml.content.ZCWQgKjContentFragment;
import lzsy.jzb.html.zgtchtml.ZGTCTrueFirstFragment;

public class XycpTwoFactory {

    /**
     * Static cache keyed by page index, shared by every caller while the class is loaded.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        // Only 0–3 build a fragment; any other index caches and returns null.
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    fragment = new ZGTCTrueFirstFragment();
                    break;
                case 1:
                    fragment = new ZCWQgKjContentFragment();
                    break;
                case 2:
                    fragment = new TCZqCncwFragment();
                    break;
                case 3:
                    // OftcTwoFactory builds its own MineFragment, so the two factories never hand
                    // out the same object.
                    fragment = new MineFragment();
                    break;

            }
            fragmentMap.put(index, fragment);
        }
        return fragment;
    }
}
