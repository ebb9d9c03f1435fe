/*
 * Builds one CKKJItemOneFragment per pager position and keeps it in a map, so repeated requests
 * for a position return that same instance with the URL it was first given.
 */
package lzsy.jzb.html.ckfshtml.ui;

import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import lzsy.ApiContent;
import lzsy.jzb.html.ckfshtml.CKKJItemOneFragment;

public class CaiKJFragmentFactory {

    /**
     * Positions are the keys, so each position gets exactly one fragment.
     */
    private Map<Integer,CKKJItemOneFragment> fragmentMap = new HashMap<>();

    public Fragment createFragment(int position){
        CKKJItemOneFragment itemFragment = fragmentMap.get(position);
        if(itemFragment==null){
            itemFragment = new CKKJItemOneFragment();
            // position+1 is summed first, so position 0 contributes 1 and position 2 contributes
            // 3.
            itemFragment.setURL(ApiContent.CKKJ+(position+1));
            fragmentMap.put(position,itemFragment);
        }
        return itemFragment;
    }

}
