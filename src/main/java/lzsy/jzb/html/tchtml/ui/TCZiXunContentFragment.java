/*
 * Builds a two-page swipe screen once the host activity exists. onCreateView only inflates the
 * layout and keeps the ViewPager. onActivityCreated then calls initview, which creates a
 * TCZiXunZqFragment page and a TCZiXunLqFragment page, wraps them in a HoeViewPageAdapter and
 * attaches it.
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

import java.util.ArrayList;
import java.util.List;

import lzsy.jzb.adapter.HoeViewPageAdapter;
import lzsy.jzb.html.tchtml.TCZiXunLqFragment;
import lzsy.jzb.html.tchtml.TCZiXunZqFragment;

public class TCZiXunContentFragment extends Fragment{
    private List<String> mtitle;//页卡标题集合
    private HoeViewPageAdapter pageAdapter;
    ViewPager home_live_viewpager;
    private List<Fragment> list;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tczxcontent, container,false);
        // Kept as a field because initview reads it later, from onActivityCreated, so initview
        // must not run before onCreateView.
        home_live_viewpager = view.findViewById(R.id.home_live_viewpager);
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initview();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    public void initview(){
        // Each call builds a fresh list of new page fragments, so every onActivityCreated produces
        // a new adapter.
        list = new ArrayList<>();
        list.add(new TCZiXunZqFragment());
        list.add(new TCZiXunLqFragment());

        mtitle = new ArrayList<>();
        mtitle.add("足球资讯");
        mtitle.add("篮球资讯");
        // The child fragment manager ties the page fragments to this fragment's lifecycle rather
        // than the activity's.
        pageAdapter=new HoeViewPageAdapter(getChildFragmentManager(),list);
        home_live_viewpager.setAdapter(pageAdapter);
        // Position 0 is the TCZiXunZqFragment page, the first item added to list.
        home_live_viewpager.setCurrentItem(0);
    }
}
