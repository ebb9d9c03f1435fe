package lzsy.jzb.html.zgtchtml.ui;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.zgtchtml.ZGTCKaiJiangFragment;

/**
 * Keeps one ZGTCKaiJiangFragment per tab position for the pager that owns this factory, so a
 * position is served the same instance on later requests.
 */
public class ZGTCKJFragmentFactory {
    public static String[] zgtckjlist = {
            ApiContent.ZGTCKAIJIANGDLT,
            ApiContent.ZGTCKAIJIANGPS,
            ApiContent.ZGTCKAIJIANGPW,
            ApiContent.ZGTCKAIJIANGQXC
    };
    private Map<Integer, ZGTCKaiJiangFragment> fragmentMap = new HashMap<>();

    /**
     * position indexes zgtckjlist and must be 0 to 3. The fragment and its URL are set up only on
     * the first request.
     */
    public Fragment createFragment(int position) {
        ZGTCKaiJiangFragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            fragment = new ZGTCKaiJiangFragment();
            fragment.setURL(zgtckjlist[position]);
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }

}
