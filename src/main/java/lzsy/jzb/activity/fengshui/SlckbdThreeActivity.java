/*
 * Presents three fragment pages under a bottom navigation bar. The title bar is hidden while the
 * first page is shown; on the other pages it shows that page's title. initView builds the bar and
 * the pager from mTitles so tab, page and title share one index. Tab choices drive the pager and
 * title through onTabSelected, and page changes drive the bar through the page listener. Two back
 * presses within two seconds end the process.
 */
package lzsy.jzb.activity.fengshui;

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
import lzsy.jzb.factory.SltkbdThreeFactory;

public class SlckbdThreeActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar bottomBar;
    private TextView mTextview;

    private NoScrollViewPager root;
    /**
     * Entry i is both the label of tab i and the title shown for page i; its length is the
     * adapter's page count.
     */
    private static final String[] mTitles = {
            "唯美",
            "设计",
            "速写"
    };

    /**
     * Millisecond time of the last exit prompt; 0 until the first back press.
     */
    private long firstTime = 0;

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
        // Hidden at start because position 0 is the first selected tab, matching the rule in
        // onTabSelected.
        mTextview.setVisibility(View.GONE);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);
        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);

        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_home_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#835FE2"))
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#835FE2"))
                .addItem(new BottomNavigationItem(R.drawable.tab_trend_normal_kuaipin, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#835FE2"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SltkbdThreeFactory.createFragment(position);
            }
            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
        // All three pages stay built, since no page is more than 2 away from the current one and
        // the limit is 3.
        root.setOffscreenPageLimit(3);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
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
            long time = System.currentTimeMillis();
            // Strictly greater than 2000: a second press 2000 ms or less after the prompt exits,
            // e.g. 9000 then 10500 gives 1500 and exits.
            if (time - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = time;
                // Consuming the press keeps the default back handling from finishing the activity.
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        // The title is shown only for positions 1 and 2; on position 0 it is gone and takes no
        // layout space, yet its text is still set below so it is correct when shown again.
        if (position == 0){
            mTextview.setVisibility(View.GONE);
        }else {
            mTextview.setVisibility(View.VISIBLE);
        }
        mTextview.setText(mTitles[position]);

    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}
