package lzsy.jzb.html.zcwhtml.content;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.zcwhtml.html.ZCWFenXiItemFragment;

/**
 * Keeps one item fragment per position for the pager that owns this factory. ZCWFENXIWZ needs an entry for every page
 * index, or this throws.
 */
public class ZCWFenXiFragmentFactory {
    private Map<Integer, ZCWFenXiItemFragment> fragmentMap = new HashMap<>();

    public Fragment createFragment(int position) {
        ZCWFenXiItemFragment fragment = fragmentMap.get(position);

        if (fragment == null) {
            fragment = new ZCWFenXiItemFragment();
            fragment.setURL(ApiContent.ZCWFENXIWZ[position]);
            fragmentMap.put(position, fragment);
        }

        return fragment;
    }
}
