/*
 * Shows a tab strip over a ViewPager of three pages. onCreateView inflates the layout and finds
 * both views. It then sets a CaiKaiJiangPager on the child fragment manager as the pager's
 * adapter, and only after that hands the pager to the strip along with this class's own copy of
 * the tab titles.
 */
package lzsy.jzb.html.ckfshtml.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sy.resfrk.R;

import lzsy.jatz.Base.NavigationTabStrip;

/**
 * 开奖界面
 */

public class KJLBFragment extends Fragment {

    private NavigationTabStrip tabLayout;
    private ViewPager viewPager;
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here, because the fragment manager places it in the container.
        mView = inflater.inflate(R.layout.fragment_cai_kaijiang,container,false);
        initView();
        return mView;
    }

    private void initView() {
        tabLayout = mView.findViewById(R.id.tabs);
        viewPager = mView.findViewById(R.id.vp_content);

        // Order matters: the adapter is in place before the strip is given the pager.
        initViewPager();
        initTabLayout();
    }

    @Override
    public void onDestroy() {
        // The call to super is required by the Fragment lifecycle contract.
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    //找到界面对应关联的fragment
    private void initViewPager(){
        // Pages belong to this fragment's child manager, so they live and go with it.
        viewPager.setAdapter(new CaiKaiJiangPager(getChildFragmentManager()));
    }

    //初始化选项条
    private  void initTabLayout(){
        // These are the same three titles, in the same order, as in CaiKaiJiangPager. A change in
        // one list needs the same change in the other.
        tabLayout.setTitles(new String[]{"热门","竞技彩","数字彩"});
        tabLayout.setViewPager(viewPager,0);
    }

}
