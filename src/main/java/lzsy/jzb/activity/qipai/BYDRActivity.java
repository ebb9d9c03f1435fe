/*
 * Shows a three-page screen where a bottom tab bar and a pager stay in step. A title bar is hidden
 * on the first tab and shows the tab's label on the others. onCreate inflates the layout, tints
 * the status bar and calls initView. initView routes tab clicks through onTabSelected and routes
 * pager changes back to the bar. Pages come from BYDRFragmentFactory for positions 0 to 2. Back
 * must be pressed twice within two seconds to end the process.
 */
package lzsy.jzb.activity.qipai;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.githang.statusbar.StatusBarCompat;
import com.sy.resfrk.R;

import lzsy.jatz.adapter.NoScrollViewPager;
import lzsy.jzb.factory.BYDRFragmentFactory;

public class BYDRActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    private TextView mTextview;
    /**
     * Time of the last back press that showed the hint. At 0, the first press always shows it,
     * since the current clock is far past 2000 ms.
     */
    private long firstTime = 0;
    /**
     * Shared labels for the three tabs and the title bar. Their count must equal the tab items and
     * getCount, because onTabSelected indexes this array by tab position.
     */
    private static final String[] mTitles = {"捕鱼攻略", "游戏头条", "游戏评测"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        initView();
    }


    /**
     * The views are looked up only after setContentView in onCreate. The title is set hidden with
     * label 0 by hand because the first selection happens in initialise, before this listener is
     * attached.
     */
    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        mTextview.setText(mTitles[0]);
        mTextview.setVisibility(View.GONE);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Every item uses the same red inactive colour and the same active colour. initialise()
        // must come after the items and the first position, since it builds the bar from them.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.ic_match_comment_tab, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#F6C11D"))
                .addItem(new BottomNavigationItem(R.drawable.tab_fenxi, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#F6C11D"))
                .addItem(new BottomNavigationItem(R.drawable.tab_trend_normal_kuaipin, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#F6C11D"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                // Only positions 0 to 2 reach the factory, because getCount returns 3.
                return BYDRFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // A limit of 3 covers every page of three, so pages are kept alive rather than destroyed
        // when the user switches.
        root.setOffscreenPageLimit(3);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager changes select the matching tab, and tab clicks move the pager in
                // onTabSelected. setCurrentItem on the page already shown raises no
                // onPageSelected, so the loop stops.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // For example, a press at 5,000 ms stores 5,000 and shows the hint. A press at 6,800
            // (gap 1,800) exits. A press at 7,200 (gap 2,200) only shows the hint again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;// 更新firstTime
                // Consuming the press keeps the default back handling from running.
                return true;
            } else {
                System.exit(0);
            }
        }
        // Non-back keys and back events other than ACTION_DOWN go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
            root.setCurrentItem(position);
        // Only tab 0 runs without a visible title. Tabs 1 and 2 show it with their own label.
        if (position == 0) {
            mTextview.setVisibility(View.GONE);
        } else {
            mTextview.setVisibility(View.VISIBLE);
        }
            mTextview.setText(mTitles[position]);

    }

    /**
     * Reselecting a tab does nothing.
     */
    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onTabUnselected(int position) {

    }
}
