/*
 * Shows three fragments in a pager switched from a bottom navigation bar, and keeps a title bar in
 * step with the tab. Tab taps call onTabSelected, which moves the pager, sets the title and hides
 * it on the first tab; page changes call back into the bar through selectTab, so both stay on the
 * same position. Pages are made by FanLiTwoFragmentFactory by index, so the tab list, adapter
 * count and mTitles must keep the same order and length. Back presses use a two-second
 * double-press rule before the process exits.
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
import lzsy.jzb.factory.FanLiTwoFragmentFactory;

public class FanLiTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private NoScrollViewPager root;
    private BottomNavigationBar bottomBar;
    private TextView mTextview;


    /**
     * Literal titles shared by the tab labels and the title bar; a position indexes both, so
     * changing one entry renames the tab and its title together.
     */
    private static final String[] mTitles = new String[]{"面试技巧", "职场资讯", "薪资技巧"};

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
        // The title starts hidden because tab 0 is selected first and onTabSelected hides the
        // title for that tab; the text is still set so it is ready when shown.
        mTextview.setVisibility(View.GONE);

        bottomBar = findViewById(R.id.bottom_navigation_bar);

        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // All three tabs share one active colour and an inactive colour resource; position 0 is
        // selected before initialise builds the bar.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_trend_normal_kuaipin, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#E8335F"))
                .addItem(new BottomNavigationItem(R.drawable.ic_match_comment_tab, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#E8335F"))
                .addItem(new BottomNavigationItem(R.drawable.tab_more_normal_kuaipin, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#E8335F"))
                .setFirstSelectedPosition(0)
                .initialise();//初始化
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                // Called by the adapter for a position that has no fragment yet; the returned
                // fragment is kept and reused.
                return FanLiTwoFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // Has to match the three tabs and three titles; a larger count would ask for a
                // title with no entry.
                return 3;
            }
        });
        // A limit of 3 covers every other page from any position, so all three fragments stay
        // created once visited.
        root.setOffscreenPageLimit(3);// 缓存
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar's highlighted tab on the page the pager is showing.
                bottomBar.selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Stores the time of the last back press that showed the toast; starting at 0 makes the first
     * press always toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: presses at t=5000 and t=6800 differ by 1800, within 2000, so the second
            // exits; presses at t=5000 and t=8000 differ by 3000, so the second only shows the
            // toast again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consuming the event stops the default back handling from closing the activity on
                // the first press.
                return true;
            } else {
                System.exit(0);
            }
        }
        // Reached for other keys, for key-up events and for any branch that returns without
        // exiting.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onTabSelected(int position) {


        root.setCurrentItem(position);
        // Only tab 0 hides the title bar; every other tab shows it, so the visibility has to be
        // reset on each selection.
        if (position == 0) {
            mTextview.setVisibility(View.GONE);
        } else {
            mTextview.setVisibility(View.VISIBLE);
        }

        // Any position of 3 or more would index past mTitles and throw.
        mTextview.setText(mTitles[position]);

    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }


}
