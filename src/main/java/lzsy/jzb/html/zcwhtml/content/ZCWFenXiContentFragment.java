/*
 * Shows a tab strip above a view pager of analysis pages. onCreateView inflates the layout, then
 * initView finds both widgets, gives the pager its ZCWFenXiPager adapter, and only then binds the
 * strip to the pager at tab 0.
 */
package lzsy.jzb.html.zcwhtml.content;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sy.resfrk.R;

import lzsy.ApiContent;
import lzsy.jatz.Base.NavigationTabStrip;

public class ZCWFenXiContentFragment extends Fragment {

    private NavigationTabStrip tabLayout;
    private ViewPager viewPager;
    private View mView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_zcw_fenxi, container, false);
        initView();
        return mView;
    }


    private void initView() {
        tabLayout = mView.findViewById(R.id.zcw_fx_tabs);
        viewPager = mView.findViewById(R.id.zcw_fx_vp_content);

        // The pager gets its adapter first, so its pages already exist when the strip is attached
        // to it.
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
        // Pages are registered with this fragment's child manager, so they live and go with it.
        viewPager.setAdapter(new ZCWFenXiPager(getChildFragmentManager()));
    }

    private void initTabLayout() {
        // The strip takes its titles from ZCWQGKJNAME, the same array the pager uses for page
        // count and titles, so tabs and pages line up one to one.
        tabLayout.setTitles(ApiContent.ZCWQGKJNAME);
        tabLayout.setViewPager(viewPager, 0);
    }
}
