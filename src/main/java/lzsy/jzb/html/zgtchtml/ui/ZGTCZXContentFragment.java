/*
 * Inflates the news layout, gives its ViewPager a ZGTCZXPager built on the child fragment manager,
 * then binds the NavigationTabStrip to it, opening on the first tab.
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

/**
 * Hosts the two news tabs. The titles here must match ZGTCZXPager.tabTitle and
 * ZGTCZXFragmentFactory.zgtczxlist by index.
 */
public class ZGTCZXContentFragment extends Fragment {
    private View mView;
    private NavigationTabStrip tabLayout;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_zgtc_zx, container, false);
        // Runs after the inflate because initView looks up both views in mView.
        initView();
        return mView;
    }

    private void initView() {
        tabLayout = mView.findViewById(R.id.zgtc_zx_tabs);
        viewPager = mView.findViewById(R.id.zgtc_zx_content);
        initViewPager();
        // The adapter is set before the strip is bound, so the strip is attached to a pager that
        // already has its two pages.
        initTabLayout();
    }

    /**
     * Accepts 0 or 1; calling it before onCreateView hits a null viewPager.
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
        viewPager.setAdapter(new ZGTCZXPager(getChildFragmentManager()));
    }

    private void initTabLayout() {
        tabLayout.setTitles(new String[]{
                "公益",
                "地方"
                });
        // Index 0 opens the "公益" tab first.
        tabLayout.setViewPager(viewPager, 0);
    }

}
