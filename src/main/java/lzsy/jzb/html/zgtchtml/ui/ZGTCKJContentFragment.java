/*
 * Hosts the four lottery-results tabs: it inflates the layout, attaches a ZGTCKJPager built on the
 * child fragment manager, and binds a NavigationTabStrip to the pager with matching titles,
 * starting on the first tab.
 */
package lzsy.jzb.html.zgtchtml.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sy.resfrk.R;

import lzsy.jatz.Base.NavigationTabStrip;

public class ZGTCKJContentFragment extends Fragment {
    private View mView;
    private NavigationTabStrip tabLayout;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_zgtc_kj, container, false);
        // initView reads mView, so it must follow the inflate above.
        initView();
        return mView;
    }

    private void initView() {
        tabLayout = mView.findViewById(R.id.zgtc_kj_tabs);
        viewPager = mView.findViewById(R.id.zgtc_kj_content);
        initViewPager();
        initTabLayout();
    }

    /**
     * A pager value of 0 to 3 selects a tab; before onCreateView, viewPager is still null.
     */
    public void setSeletPager(int pager) {
        viewPager.setCurrentItem(pager);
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
        // The child fragment manager keeps the page fragments owned by this fragment.
        viewPager.setAdapter(new ZGTCKJPager(getChildFragmentManager()));
    }

    private void initTabLayout() {
        // The order must match ZGTCKJPager.tabTitle and ZGTCKJFragmentFactory.zgtckjlist, since
        // all three are read by position.
        tabLayout.setTitles(new String[]{
                "大乐透",
                "排列3",
                "排列5",
                "7星彩"
                });
        tabLayout.setViewPager(viewPager, 0);
    }

}
