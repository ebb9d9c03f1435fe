package lzsy.jzb.html.zcwhtml.content;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.zcwhtml.html.ZCWZiXunItemFragment;

/**
 * Keeps one item fragment per position in a static map. ZCWZXTYPE needs an entry for every page
 * index, or this throws.
 */
public class ZCWZXFragmentFactory {
    private static Map<Integer, ZCWZiXunItemFragment> fragmentMap = new HashMap<>();

    public static Fragment createFragment(int position) {
        ZCWZiXunItemFragment fragment = fragmentMap.get(position);

        if (fragment == null) {
            fragment = new ZCWZiXunItemFragment();
            fragment.setURL(ApiContent.ZCWZXTYPE[position]);
            fragmentMap.put(position, fragment);
        }

        return fragment;
    }
}
