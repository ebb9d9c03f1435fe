/*
 * Hands out the fragment for page index 0, 1 or 2, building it on the first request and returning
 * that same cached instance on every later one. Pages 0 and 1 are given an ApiContent address
 * before they are cached, while page 2 is built without one.
 */
package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.xzspw.SpwCqFragment;
import lzsy.jzb.html.xzspw.SpwTyItemFragment;
import lzsy.jzb.html.xzspw.yuanshengfs.YuanShenSpwItemFragment;

public class NewLhbdOneFactory {

    /**
     * Static, so a built fragment is shared by all callers for as long as the class stays loaded.
     */
    private static Map<Integer, Fragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int index) {
        // Outside 0–2 the switch assigns nothing, so null is cached and returned.
        Fragment fragment = fragmentMap.get(index);
        if (fragment == null) {
            switch (index) {
                case 0:
                    YuanShenSpwItemFragment page0 = new YuanShenSpwItemFragment();
                    page0.setUrl(ApiContent.SPFSZZ);
                    fragment = page0;
                    break;
                case 1:
                    SpwTyItemFragment page1 = new SpwTyItemFragment();
                    page1.setURL(ApiContent.SPXZPD);
                    fragment = page1;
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
