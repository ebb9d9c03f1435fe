/*
 * Shows a three-page screen where a bottom tab bar and a pager stay in step. A title bar is hidden
 * on the first tab and shows the tab's label on the others. onCreate inflates the layout, tints
 * the status bar and calls initView. initView sends tab clicks to onTabSelected and sends pager
 * changes back to the bar. Pages come from GwflFragmentFactory for positions 0 to 2. A back press
 * asks for a second press within two seconds before the process is ended.
 */
package lzsy.jzb.activity.jzwzhb;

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
import lzsy.jzb.factory.GwflFragmentFactory;

public class YxwzylActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    private TextView mTextview;
    /**
     * Time of the last back press that showed the hint. Starting at 0 makes the first press always
     * show it, because the current clock is far past 2000 ms.
     */
    private long firstTime = 0;
    /**
     * Labels for tabs 0 to 2 and for the title bar. The length must match the three tab items and
     * getCount, or onTabSelected would index out of range.
     */
    private static final String[] mTitles = {"游戏资讯", "优惠", "活动"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        initView();
    }


    /**
     * Each lookup needs the layout set in onCreate first. The title starts hidden with label 0 by
     * hand because tab 0 is selected first and this listener is only attached after initialise.
     */
    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        mTextview.setText(mTitles[0]);
        mTextview.setVisibility(View.GONE);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // initialise() builds the tabs from the items and the first position set above, so it
        // closes the chain.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#39CE66"))
                .addItem(new BottomNavigationItem(R.drawable.tab_more_normal_manpin, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#39CE66"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#39CE66"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return GwflFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // With three pages, no page is ever more than two away, so a limit of 3 keeps every page
        // alive while switching.
        root.setOffscreenPageLimit(3);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This method and onTabSelected call each other. ViewPager.setCurrentItem fires no
                // onPageSelected for the page already shown, which ends the round trip.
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
            // Worked case: a press at 10,000 ms shows the hint and stores that time. A press at
            // 11,500 (gap 1,500) exits. A press at 12,500 (gap 2,500) shows the hint again. A gap
            // of exactly 2,000 exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;// 更新firstTime
                // Returning true consumes the press, so the default back handling does not run.
                return true;
            } else {
                System.exit(0);
            }
        }
        // Other keys, and back events that are not ACTION_DOWN, keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        // Tab 0 hides the title. Tabs 1 and 2 show it with their own label.
        if (position == 0) {
            mTextview.setVisibility(View.GONE);
        } else {
            mTextview.setVisibility(View.VISIBLE);
        }
        mTextview.setText(mTitles[position]);
    }

    /**
     * Tapping the already selected tab changes nothing.
     */
    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onTabUnselected(int position) {

    }
}
