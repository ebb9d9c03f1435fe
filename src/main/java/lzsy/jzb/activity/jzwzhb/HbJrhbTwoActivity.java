/*
 * Places three fragments, made by JrhbTwoFactory, in a pager controlled by a bottom navigation
 * bar, with the current tab's name in a title bar. A tab tap moves the pager and rewrites the
 * title; a page change selects the same tab on the bar, so neither can drift from the other. The
 * page count, tab list and mTitles share positions 0 to 2. The back key needs two presses within
 * two seconds before the process is ended.
 */
package lzsy.jzb.activity.jzwzhb;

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
import lzsy.jzb.factory.JrhbTwoFactory;

public class HbJrhbTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private NoScrollViewPager root;
    private BottomNavigationBar bottomBar;
    private TextView mTextview;


    /**
     * Used both as tab labels and as title text, indexed by position.
     */
    private static final String[] mTitles = new String[]{"外卖红包", "出行红包", "电商红包"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        initView();
    }

    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        // Shows the first title up front, matching the tab selected by
        // setFirstSelectedPosition(0).
        mTextview.setText(mTitles[0]);

        bottomBar = findViewById(R.id.bottom_navigation_bar);

        root = findViewById(R.id.viewPager);


        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Three tabs in the same order as mTitles and as the factory's positions; position 0
        // starts selected.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#328133"))
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#328133"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#328133"))
                .setFirstSelectedPosition(0)
                .initialise();//初始化
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                // The adapter calls this once per position that has no fragment yet and keeps the
                // result.
                return JrhbTwoFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // Tied to the three tabs and titles; changing it needs matching changes to both.
                return 3;
            }
        });
        // With three pages, a limit of 3 keeps all of them created once loaded.
        root.setOffscreenPageLimit(3);// 缓存
        // Set here on the custom pager, while the FanLi activities leave it at its default.
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the pager's page onto the bar; the pager does not fire this again when
                // onTabSelected sets the page it already shows.
                bottomBar.selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Time of the last back press that triggered the toast, 0 before any.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: presses at t=20000 and t=21000 are 1000 apart, within 2000, so the second
            // calls System.exit(0); at t=20000 and t=22500 the gap is 2500, so it toasts again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // The first press is consumed, so the activity stays open.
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

        // Titles come straight from mTitles, so a position above 2 would throw.
        mTextview.setText(mTitles[position]);

    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }


}
