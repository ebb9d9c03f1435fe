/*
 * Builds a screen with a tab strip above a ViewPager of four pages whose titles are set in this
 * class. onCreateView inflates the layout and looks up both views, then gives the pager a
 * CKZiXunPager built on the child fragment manager before binding the strip to the pager.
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
 * 资讯界面
 */

public class CKZXLBFragment extends Fragment {

    private NavigationTabStrip tabLayout;
    private ViewPager viewPager;
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        mView = inflater.inflate(R.layout.fragment_cai_zixun,container,false);
        initView();
        return mView;
    }

    private void initView() {
        tabLayout = mView.findViewById(R.id.ck_zx_tabs);
        viewPager = mView.findViewById(R.id.ck_zx_vp_content);

        // The pager gets its adapter before the strip is bound to it, so the strip binds to a
        // pager that already has its pages.
        initViewPager();
        initTabLayout();
    }

    @Override
    public void onDestroy() {
        // Fragment lifecycle overrides must call super, or the framework throws
        // SuperNotCalledException.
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
        // Pages live in this fragment's child manager, so they live and go with it.
        viewPager.setAdapter(new CKZiXunPager(getChildFragmentManager()));
    }

    //初始化选项条
    private  void initTabLayout(){
        // These titles are kept apart from CKZiXunPager's own list, so a tab change must be made
        // in both places and in the same order.
        tabLayout.setTitles(new String[]{"全部","足球","篮球","数字彩"});
        tabLayout.setViewPager(viewPager,1);
    }

}
