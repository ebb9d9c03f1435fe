/*
 * Shows three pages under a bottom navigation bar, each page built by OftcOneFactory from its
 * position. Choosing a tab sets the pager page and the header title, and any pager page change
 * reselects the matching tab. Titles, bar items and factory positions must keep one index order.
 * Back needs two presses no more than two seconds apart before the process ends.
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
import lzsy.jzb.factory.OftcOneFactory;

public class CpSsqOneActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {


    /**
     * These three titles fix the page count and the tab labels, and the header text is picked by
     * the same index.
     */
    private static final String[] mTitles = {
            "首页", "开奖", "分析"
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
        // Items go in title order so tab i shows page i. Starting at 0 agrees with the header text
        // set above.
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#3A8EC3"))
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#3A8EC3"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#3A8EC3"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Called for positions 0 to 2 only when no fragment exists there yet.
                return OftcOneFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
        // A limit of 3 reaches the farthest page, 2 away, so every page stays alive once made.
        root.setOffscreenPageLimit(mTitles.length);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar showing the tab for the visible page.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 0 stands for no earlier press, so the first Back press always shows the hint.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Example: a press at 4000 ms gives a gap of 4000 > 2000, so the hint shows
                    // and 4000 is kept. A press at 5200 (gap 1200) exits; one at 6500 (gap 2500)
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
        // Any key not handled above goes to the default behaviour.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        // position indexes mTitles, so the bar must not hold more items than there are titles.
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }
}
