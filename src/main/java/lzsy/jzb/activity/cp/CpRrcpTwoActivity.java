/*
 * Presents four pages under a bottom navigation bar and builds each page through OftcTwoFactory by
 * index. A tab tap sets the pager page and the header title, while a pager change selects the same
 * tab on the bar. The title array order must match both the bar items and the factory's positions.
 * The status bar is tinted with the app colour, and Back needs two presses within two seconds to
 * exit.
 */
package lzsy.jzb.activity.cp;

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
import lzsy.jzb.factory.OftcTwoFactory;

public class CpRrcpTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {


    /**
     * This array's length sets the page count to 4, and its order names both the header and the
     * bar items, so a new entry needs a matching bar item and factory page.
     */
    private static final String[] mTitles = {
            "人人彩票", "开奖", "分析", "我的"
    };


    private NoScrollViewPager root;

    private BottomNavigationBar bottomBar;

    private TextView mTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        initView();
    }

    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        mTextview.setText(mTitles[0]);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Four items in title order map tab i to page i. Initial selection 0 agrees with the title
        // shown by default.
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_home_normal_manpin, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#EAd79F"))
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#EAd79F"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#EAd79F"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_contact, mTitles[3]).setInActiveColorResource(R.color.red).setActiveColor("#EAd79F"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The adapter calls this only for positions 0 to 3 that have no fragment yet.
                return OftcTwoFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
        // Every page is at most 3 positions from any other, so a limit of 4 keeps all four alive.
        root.setOffscreenPageLimit(mTitles.length);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Reflects pager changes onto the bar so the highlighted tab matches the visible
                // page.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Last Back press time that showed the hint; starting at 0 forces the hint on the first press.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Example: a press at 20000 ms gives 20000 > 2000, so it shows the hint and
                    // stores 20000. A press at 21000 (gap 1000) exits; one at 23000 (gap 3000)
                    // shows the hint again.
                    long secondTime = System.currentTimeMillis();
                    if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
                        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                        firstTime = secondTime;//更新firstTime
                        return true;
                    } else {
                        System.exit(0);//否则退出程序
                    }
                }
                break;
        }
        // Every key other than a handled Back press falls through to the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        // The title is read by the same index as the tab, so position must stay within mTitles.
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }
}
