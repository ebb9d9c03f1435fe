package lzsy.jzb.html.zcwhtml.content;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.zcwhtml.html.ZCWKaiJiangQGItemFragment;

/**
 * Keeps one item fragment per position for the pager that owns this factory. ZCWQGKJWZ needs an entry for every page
 * index, or this throws.
 */
public class ZCWQgKjFragmentFactory {
    private Map<Integer, ZCWKaiJiangQGItemFragment> fragmentMap = new HashMap<>();

    public Fragment createFragment(int position) {
        ZCWKaiJiangQGItemFragment fragment = fragmentMap.get(position);

        if (fragment == null) {
            fragment = new ZCWKaiJiangQGItemFragment();
            fragment.setURL(ApiContent.ZCWQGKJWZ[position]);
            fragmentMap.put(position, fragment);
        }

        return fragment;
    }
}
