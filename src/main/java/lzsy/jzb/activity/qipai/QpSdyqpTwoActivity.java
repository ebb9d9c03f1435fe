/*
 * Shows three fragment pages from QpSdyqpTwoFragmentFactory in a pager driven by a three-item
 * bottom bar, with a title view tracking the chosen tab's label. Tab taps go through onTabSelected
 * to set the pager item and the title. Page changes go back to the bar through selectTab. The
 * titles, bar items and page count depend on sharing the same three positions in order.
 */
package lzsy.jzb.activity.qipai;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.githang.statusbar.StatusBarCompat;
import com.sy.resfrk.R;

import lzsy.jatz.adapter.NoScrollViewPager;
import lzsy.jzb.factory.QpSdyqpTwoFragmentFactory;

public class QpSdyqpTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    private BottomNavigationBar bottomBar;
    private static final String[] mTitles =
            {"飞行棋", "拱猪", "常州三打一"};
    /**
     * Time of the last warning-only back press in milliseconds; its start value of 0 makes the
     * first press warn.
     */
    private long firstTime = 0;
    private TextView mTextview;
    private NoScrollViewPager root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        initView();
    }

    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        // Needed because onTabSelected cannot run for the initial tab 0: the listener is
        // registered only after initialise().
        mTextview.setText(mTitles[0]);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);
        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#3E62F5"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#3E62F5"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#3E62F5"))
                .setFirstSelectedPosition(0)
                .initialise();//初始化
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return QpSdyqpTwoFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // Kept in step with the bar's item count and the title array.
                return 3;
            }
        });
        // Three is at least the page count minus one, so all pages stay attached and their
        // fragments are not recreated on tab changes.
        root.setOffscreenPageLimit(3);
        // Called here as in QpGtqpActivity and QpSdyTwoActivity, but not in the other three
        // activities.
        root.setNoScroll(true);//设置是否禁止滚动
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Brings the bar highlight to the page the pager has selected.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            long secondTime = System.currentTimeMillis();
            // For example, with firstTime at 40,000, a press at 41,200 exits, a press at 42,400
            // warns again and sets firstTime to 42,400, and a gap of exactly 2000 exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true consumes the press, so the activity stays open after the warning.
                return true;
            }else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}
