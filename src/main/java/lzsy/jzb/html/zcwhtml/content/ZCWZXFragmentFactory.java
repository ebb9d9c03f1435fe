package lzsy.jzb.html.zcwhtml.content;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.zcwhtml.html.ZCWZiXunItemFragment;

/**
 * Keeps one item fragment per position for the pager that owns this factory. ZCWZXTYPE needs an entry for every page
 * index, or this throws.
 */
public class ZCWZXFragmentFactory {
    private Map<Integer, ZCWZiXunItemFragment> fragmentMap = new HashMap<>();

    public Fragment createFragment(int position) {
        ZCWZiXunItemFragment fragment = fragmentMap.get(position);

        if (fragment == null) {
            fragment = new ZCWZiXunItemFragment();
            fragment.setURL(ApiContent.ZCWZXTYPE[position]);
            fragmentMap.put(position, fragment);
        }

        return fragment;
    }
}
