/*
 * Hosts a three-page screen in which a bottom navigation bar selects pages in a view pager with
 * swiping turned off, and a title bar shows the current page's label. onCreate applies the layout
 * and status bar color, then initView creates the bar items, sets an adapter that takes its pages
 * from the fragment factory, and connects the bar and pager through listeners. A tab tap reaches
 * onTabSelected, and a page change reaches onPageSelected. The back key must be pressed twice
 * within two seconds to end the process.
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
import lzsy.jzb.factory.YYBJczqFragmentFactory;

public class CpZfcpOneActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    /**
     * Holds the time in milliseconds of the last back press that showed the exit prompt. Because
     * it starts at 0, the first press always prompts.
     */
    private long firstTime = 0;
    /**
     * Three labels that index the bar items, the pages and the title text alike.
     */
    private static final String[] mTitles = {
            "首页",
            "足球资讯",
            "个人中心"
    };
    private TextView mTextview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede initView, since its findViewById lookups depend on this layout.
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        initView();
    }
    private void initView() {
        mTextview= findViewById(R.id.tv_title);
        mTextview.setText(mTitles[0]);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);
        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);/**可以比较一下模式的区别*/
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // The three items follow the order of mTitles, so positions 0 to 2 mean the same screen
        // everywhere. initialise builds the bar from the items added before it.
        bottomBar
                .addItem(new BottomNavigationItem( R.drawable.tab_football_normal,mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#316FB6"))
                .addItem(new BottomNavigationItem( R.drawable.tab_baxin_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#316FB6"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#316FB6"))
                .setFirstSelectedPosition(0)
                .initialise();

        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return YYBJczqFragmentFactory.createFragment(position);
            }
            @Override
            public int getCount() {
                // Matches the three bar items and titles. The factory gets positions 0 to 2.
                return 3;
            }
        });
        //页面全部缓存
        root.setOffscreenPageLimit(mTitles.length);
        // Disables swiping, so onTabSelected is the only place shown here that changes the page.
        root.setNoScroll(true);
        //联动:滑动界面改变按钮状态
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Re-selects the matching tab so the bar reflects the page shown.
                bottomBar.selectTab(position);

            }
        });


    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: with firstTime at 5,000, a press at 6,500 is 1,500 apart and exits. A press
            // at 8,000 is 3,000 apart, shows the prompt and stores 8,000.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(CpZfcpOneActivity.this, "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true keeps the default back action from finishing the activity.
                return true;
            } else {
                // Ends the process, so the super call below is never reached on this path.
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        // In range because the bar has one item for each of the three titles.
        mTextview.setText(mTitles[position]);
    }
    @Override
    public void onTabUnselected(int position) {

    }

    /**
     * Does nothing, so a repeat tap leaves the page and the title unchanged.
     */
    @Override
    public void onTabReselected(int position) {

    }
}
