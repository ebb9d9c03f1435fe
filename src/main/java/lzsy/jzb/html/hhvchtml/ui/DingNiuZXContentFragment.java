/*
 * Hosts a tab strip over a ViewPager of pages. onCreateView inflates the layout and keeps it in
 * mView, then initView finds both widgets, gives the pager a DingNiuZXPager backed by the child
 * fragment manager, and only then binds the tab strip to the pager. The lifecycle overrides only
 * pass through to super.
 */
package lzsy.jzb.html.hhvchtml.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sy.resfrk.R;

import lzsy.jatz.Base.NavigationTabStrip;

public class DingNiuZXContentFragment extends Fragment {

    private View mView;

    private NavigationTabStrip tabLayout;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mView must be set before initView, which finds both widgets in it.
        mView = inflater.inflate(R.layout.fragment_dingniu_zixun, container, false);
        initView();
        return mView;
    }

    private void initView() {
        tabLayout = mView.findViewById(R.id.dingniu_zx_tabs);
        viewPager = mView.findViewById(R.id.dingniu_zx_vp_content);
        // The adapter goes on first, so the pager already has its pages when the strip is bound to
        // it.
        initViewPager();
        initTabLayout();

    }

    @Override
    public void onDestroy() {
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

    private void initViewPager() {
        // The pages are attached to this fragment's child manager, so they live and go with it.
        viewPager.setAdapter(new DingNiuZXPager(getChildFragmentManager()));
    }

    private void initTabLayout() {
        tabLayout.setViewPager(viewPager, 1);
    }
}
