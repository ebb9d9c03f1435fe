/*
 * Runs a four-page fragment pager under a bottom navigation bar, with a title bar that is hidden
 * on the first tab and shows the tab name on the others. Tab taps move the pager and update the
 * title; page changes select the same tab on the bar, keeping both at one position. setSelect lets
 * other code switch tabs from outside by driving both the bar and the pager. Pages come from
 * HbrcFragmentFactory by index, so tabs, count and titles must share positions 0 to 3, and the
 * back key uses a two-press rule before ending the process.
 */
package lzsy.jzb.activity.jzwzhb;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.githang.statusbar.StatusBarCompat;
import com.sy.resfrk.R;

import lzsy.jatz.adapter.NoScrollViewPager;
import lzsy.jzb.factory.HbrcFragmentFactory;

public class HbrcActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private NoScrollViewPager root;
    private BottomNavigationBar bottomBar;
    private TextView mTextview;
    private RelativeLayout mWait;


    /**
     * Four titles used as tab labels and title text, indexed by position 0 to 3.
     */
    private static final String[] mTitles = new String[]{"首页 ", "招聘会", "校园招聘", "服务大厅"};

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
        // Hidden at start because tab 0 is selected first and onTabSelected hides the title for
        // that tab.
        mTextview.setVisibility(View.GONE);
        bottomBar = findViewById(R.id.bottom_navigation_bar);

        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Four tabs in mTitles order, one shared active colour, with position 0 selected before
        // initialise.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_home_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#4787C8"))
                .addItem(new BottomNavigationItem(R.drawable.finder_hemai, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#4787C8"))
                .addItem(new BottomNavigationItem(R.drawable.home_mbank_5_normal, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#4787C8"))
                .addItem(new BottomNavigationItem(R.drawable.tab_result_normal, mTitles[3]).setInActiveColorResource(R.color.red).setActiveColor("#4787C8"))
                .setFirstSelectedPosition(0)
                .initialise();//初始化
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                // The adapter calls this for each position that has no fragment yet and keeps what
                // it returns.
                return HbrcFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // Must stay equal to the four tabs and four titles.
                return 4;
            }
        });
        // A limit of 4 exceeds the three other pages, so all pages stay alive once created.
        root.setOffscreenPageLimit(4);// 缓存
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar on the page the pager shows; setting the pager to its current page
                // does not fire this again, so there is no loop.
                bottomBar.selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Public entry for switching tabs from outside, taking a position from 0 to 3. It selects the
     * tab on the bar, then sets the pager directly, so the pager is moved even if the bar does not
     * call back into onTabSelected.
     */
    public void setSelect(int position) {

        bottomBar.selectTab(position);

        root.setCurrentItem(position);

    }

    /**
     * Time of the last back press that showed the toast; 0 makes the first press toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: presses at t=40000 and t=41200 are 1200 apart, within 2000, so the process
            // exits; a gap of 2600 instead only shows the toast again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // The first press is consumed so the activity is not closed.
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

        // Tab 0 hides the title and all others show it, so visibility is set on every selection.
        if (position == 0) {
            mTextview.setVisibility(View.GONE);

        } else {
            mTextview.setVisibility(View.VISIBLE);
        }
        // The text is still updated on tab 0 while hidden; a position above 3 would throw.
        mTextview.setText(mTitles[position]);

    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }


}
