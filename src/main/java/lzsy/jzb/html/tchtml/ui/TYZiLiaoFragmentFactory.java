/*
 * Creates and caches one TCLianSaiZLFragment per pager position, setting each to the URL at that
 * index of zllist. Repeated calls for the same position return the same instance.
 */
package lzsy.jzb.html.tchtml.ui;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.tchtml.TCLianSaiZLFragment;

public class TYZiLiaoFragmentFactory {
    /**
     * Index order matches the pager's tabs: 0 is the first tab and 4 the last.
     */
    public static String []zllist={
            ApiContent.TCLSZLHOT,
            ApiContent.TCLSZLOUZHOU,
            ApiContent.TCLSZLMEIZHOU,
            ApiContent.TCLSZLYAZHOU,
            ApiContent.TCLSZLGUOJI,
    };
    /**
     * Instance field, so the cache lives only as long as this factory; an uncached position
     * outside 0..4 throws ArrayIndexOutOfBoundsException at zllist.
     */
    private Map<Integer,TCLianSaiZLFragment> fragmentMap = new HashMap<>();

    public Fragment createFragment(int position){
        TCLianSaiZLFragment fragment = fragmentMap.get(position);
        if (fragment == null){
            fragment = new TCLianSaiZLFragment();
            fragment.setURL(zllist[position]);
            fragmentMap.put(position,fragment);
        }
        return fragment;
    }
}
