package lzsy.jzb.html.hhvchtml.ui;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.tchtml.TCLianSaiZLFragment;

/**
 * 创建资讯分页中fragment的工厂
 */

public class DingNiuZXFragmentFactory {


    /**
     * 各分页对应的联赛资料地址，按分页顺序排列
     */
    public static String[] zllist = new String[]{
            ApiContent.TCLSZLHOT,
            ApiContent.TCLSZLOUZHOU,
            ApiContent.TCLSZLMEIZHOU,
            ApiContent.TCLSZLYAZHOU,
            ApiContent.TCLSZLGUOJI
    };


    /**
     * A cache holding one instance per position for the pager that owns this factory. Position must
     * be 0 to 4, because it also indexes zllist.
     */
    private Map<Integer, TCLianSaiZLFragment> fragmentMap = new HashMap<>();

    public Fragment createFragment(int position) {
        TCLianSaiZLFragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            fragment = new TCLianSaiZLFragment();
            // The URL is set only when the fragment is first created. Later calls return the
            // cached instance unchanged.
            fragment.setURL(zllist[position]);
            fragmentMap.put(position, fragment);
        }
        return fragment;
    }
}
