/*
 * Shows a three-page screen in which a bottom tab bar and a pager stay in step, with the title
 * showing the current tab's label. onCreate inflates the layout, tints the status bar and calls
 * initView. initView wires tab clicks to onTabSelected and page changes back to the bar. Pages are
 * built by QpbkqpptOneFragmentFactory for positions 0 to 2. Back must be pressed twice within two
 * seconds to end the process.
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
import lzsy.jzb.factory.QpbkqpptOneFragmentFactory;

public class QpBkqpptOneActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    private TextView mTextview;
    /**
     * Time of the last back press that showed the hint. Starting at 0 means the first press always
     * shows it.
     */
    private long firstTime = 0;
    /**
     * Labels for tabs 0 to 2 and the title. The length must match the three tab items and
     * getCount, or onTabSelected would index out of range.
     */
    private static final String[] mTitles = {"斗地主", "斗地主规则", "斗地主技巧"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        initView();
    }


    /**
     * Depends on the layout set in onCreate. Label 0 is applied here because initialise selects
     * tab 0 before this listener is attached.
     */
    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        mTextview.setText(mTitles[0]);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // initialise() builds the bar from the items and the first position, so it must end the
        // chain.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#3A8F46"))
                .addItem(new BottomNavigationItem(R.drawable.tab_user_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#3A8F46"))
                .addItem(new BottomNavigationItem(R.drawable.tab_fenxi, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#3A8F46"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                // getCount keeps positions to 0, 1 and 2.
                return QpbkqpptOneFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // No page of three is more than two away, so a limit of 3 keeps every page alive.
        root.setOffscreenPageLimit(3);

        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This method and onTabSelected trigger each other. ViewPager skips onPageSelected
                // when asked for the page it already shows, so the exchange stops after one step.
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
            // For example, a press at 8,000 ms shows the hint. A press at 9,200 exits. A press at
            // 10,300 (gap 2,300) shows the hint again. A gap of exactly 2,000 exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;// 更新firstTime
                // Returning true stops the default back handling.
                return true;
            } else {
                System.exit(0);
            }
        }
        // All other key events keep their default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        // The title is always visible, and only its text changes with the tab.
        mTextview.setText(mTitles[position]);
    }

    /**
     * A repeat tap on the current tab is ignored.
     */
    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onTabUnselected(int position) {

    }
}
