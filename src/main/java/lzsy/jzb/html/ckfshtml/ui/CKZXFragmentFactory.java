package lzsy.jzb.html.ckfshtml.ui;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.CKZXItemOneFragment;

public class CKZXFragmentFactory {

    /**
     * Caches one fragment per position for the pager that owns this factory; later calls return
     * the same instance.
     */
    private Map<Integer,CKZXItemOneFragment> fragmentMap = new HashMap<>();

    public Fragment createFragment(int position){
        CKZXItemOneFragment itemFragment = fragmentMap.get(position);
        if(itemFragment==null){
            itemFragment = new CKZXItemOneFragment();
            // Position is appended as-is: 0 gives CKZX plus 0.
            itemFragment.setURL(ApiContent.CKZX+position);
            fragmentMap.put(position,itemFragment);
        }
        return itemFragment;
    }

}
