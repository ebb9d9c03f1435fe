/*
 * Shows five league-data tabs. onCreateView inflates the layout and at once wires the ViewPager to
 * a TYZiLiaoPager. It then binds the NavigationTabStrip to that pager, starting on tab 0.
 */
package lzsy.jzb.html.tchtml.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sy.resfrk.R;

import lzsy.jatz.Base.NavigationTabStrip;

public class TYZiLiaoContentFragment extends Fragment {
    private View mView;
    private NavigationTabStrip tabLayout;
    private ViewPager viewPager;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_tc_ziliao, container, false);
        // initView reads mView, so it has to run after the inflate above.
        initView();
        return mView;
    }

    private void initView() {
        tabLayout = mView.findViewById(R.id.tc_zl_tabs);
        viewPager = mView.findViewById(R.id.tc_zl_vp_content);
        // The pager gets its adapter before it is handed to the tab strip in initTabLayout.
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
        viewPager.setAdapter(new TYZiLiaoPager(getChildFragmentManager()));
    }

    private void initTabLayout() {
        // These five strip titles are set apart from TYZiLiaoPager's own tabTitle array; both hold
        // the same names in the same order.
        tabLayout.setTitles("热门","欧洲","美洲","亚洲","国际");
        // Index 0 selects "热门", the first title and the first page.
        tabLayout.setViewPager(viewPager,0);
    }
}
