/*
 * Provides three pages behind a bottom navigation bar, each obtained from CPLqcpTwoFactory by
 * position. A tab selection changes the pager page and the header title, and a pager page change
 * selects the same tab. The title array, bar items and factory positions depend on one shared
 * order. Back exits only when pressed again within two seconds; a single press shows a hint.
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
import lzsy.jzb.factory.CPLqcpTwoFactory;

public class CpRrycpTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {


    /**
     * The length, 3, is the page count, and the order names both the header and the tabs.
     */
    private static final String[] mTitles = {
            "篮球", "走势", "我的"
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
        // Tab i maps to page i because items are added in title order, and the initial selection 0
        // matches the header.
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#A3719B"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#A3719B"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#A3719B"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Reached only for positions 0 to 2 that have no fragment yet.
                return CPLqcpTwoFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
        // No page is more than 2 away from another, so a limit of 3 keeps all pages alive after
        // first creation.
        root.setOffscreenPageLimit(mTitles.length);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pushes pager changes back onto the bar.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Starting at 0 means the first Back press always exceeds the two-second gap.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Example: a press at 30000 ms gives a gap of 30000, so the hint shows and
                    // 30000 is stored. A press at 31900 (gap 1900) exits; one at 32100 (gap 2100)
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
        // Non-Back keys, and Back events that are not down actions, use the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        // The header text is taken by the tab's index, so position must be below mTitles.length.
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }
}
