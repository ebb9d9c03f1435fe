/*
 * Runs a three-page screen driven by a bottom navigation bar, with each page created by
 * CPLqcpOneFactory for its position. Choosing a tab switches the pager and the header text, and
 * pager page changes push the choice back to the bar. Titles, tabs and factory pages must keep the
 * same index order. The Back key exits only on a second press within two seconds of the first.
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
import lzsy.jzb.factory.CPLqcpOneFactory;

public class CpRrycpOneActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {


    /**
     * Three titles give three tabs and three pages. The header reads entry i whenever tab i is
     * chosen.
     */
    private static final String[] mTitles = {
            "赢资讯", "彩票开奖", "我的"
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
        // Items follow title order, so tab i shows page i. Selecting 0 first matches the default
        // header text.
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#F3719B"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#F3719B"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#F3719B"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Invoked once for each position 0 to 2 that has no fragment yet.
                return CPLqcpOneFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
        // A limit of 3 covers the farthest page, 2 positions away, so no page is torn down on a
        // tab switch.
        root.setOffscreenPageLimit(mTitles.length);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab aligned with the page on screen.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 0 means no earlier press, so the first Back press always shows the hint.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Example: a press at 8000 ms gives a gap of 8000 > 2000, so the hint shows
                    // and 8000 is stored. A next press at 9500 (gap 1500) exits; one at 10500 (gap
                    // 2500) repeats the hint.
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
        // Keys other than Back, and Back events that are not down actions, fall through to the
        // default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        // position indexes mTitles, so bar items must not outnumber titles.
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }
}
