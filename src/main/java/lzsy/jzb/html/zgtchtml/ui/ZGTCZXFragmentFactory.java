package lzsy.jzb.html.zgtchtml.ui;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.zgtchtml.ZGTCZiXunFragment;

/**
 * Caches one ZGTCZiXunFragment per position for the pager that owns this factory. Later requests
 * for that position get the same instance.
 */
public class ZGTCZXFragmentFactory {
    public static String[] zgtczxlist = {
            ApiContent.ZGTCZXGY,
            ApiContent.ZGTCZXDF};
    private Map<Integer, ZGTCZiXunFragment> fragmentMap = new HashMap<>();

    /**
     * position indexes zgtczxlist, so only 0 and 1 are valid. A new fragment is built only when
     * none is cached.
     */
    public Fragment createFragment(int position) {
        ZGTCZiXunFragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            fragment = new ZGTCZiXunFragment();
            fragment.setURL(zgtczxlist[position]);
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }

}
