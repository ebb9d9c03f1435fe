/*
 * Hosts a four-page screen in which a bottom navigation bar and a view pager stay in step, with a
 * title bar that names the current page on every tab but the first. onCreate inflates the layout
 * and tints the status bar, then initView builds the bar, the pager adapter and both listeners. A
 * tab tap goes through onTabSelected to the pager and the title, and a page change comes back
 * through onPageSelected to the bar. The back key must be pressed twice within two seconds before
 * the process ends.
 */
package lzsy.jzb.activity.cp;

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
import lzsy.jzb.factory.XycpTwoFactory;

public class CpSsqTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    /**
     * Holds the time in milliseconds of the last back press that showed the exit prompt. Because
     * it starts at 0, the first press always shows the prompt.
     */
    private long firstTime = 0;
    /**
     * Entry i labels bar item i, pager page i and the title shown for that tab.
     */
    private static final String[] mTitles = {
            "彩票",
            "开奖",
            "讲解",
            "我的"
    };
    private TextView mTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initView, because its findViewById lookups depend on this layout.
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this,getResources().getColor(R.color.main_app_color));
        initView();
    }
    private void initView() {
        mTextview= findViewById(R.id.tv_title);
        mTextview.setText(mTitles[0]);
        // Hidden at the start because tab 0 is selected first, and onTabSelected also hides the
        // title for that tab.
        mTextview.setVisibility(View.GONE);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);
        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);/**可以比较一下模式的区别*/
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Items are added in the same order as mTitles, so a tab position, a title index and a
        // pager page all mean the same screen. initialise builds the bar from the items added
        // before it.
        bottomBar
                .addItem(new BottomNavigationItem( R.drawable.tab_home_normal,mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#835FE2"))
                .addItem(new BottomNavigationItem( R.drawable.tab_football_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#835FE2"))
                .addItem(new BottomNavigationItem(R.drawable.tab_trend_normal_kuaipin, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#835FE2"))
                .addItem(new BottomNavigationItem(R.drawable.tab_fenxi, mTitles[3]).setInActiveColorResource(R.color.red).setActiveColor("#835FE2"))
                .setFirstSelectedPosition(0)
                .initialise();

        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return XycpTwoFactory.createFragment(position);
            }
            @Override
            public int getCount() {
                // Must match the four bar items and mTitles entries. The factory is asked only for
                // positions 0 to 3.
                return 4;
            }
        });
        //页面全部缓存
        root.setOffscreenPageLimit(mTitles.length);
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
                // Keeps the bar in step when the page changes other than by a tab tap. This file
                // never calls setNoScroll, so the pager keeps its default swipe setting.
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
            // Example: a press at 10,000 ms with firstTime at 0 gives a gap of 10,000, so the
            // prompt shows and firstTime becomes 10,000. A second press at 11,500 gives 1,500, and
            // the process exits. A gap of exactly 2,000 also exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(CpSsqTwoActivity.this, "再按一次退出程序",
                        Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consuming the press stops the default back handling from finishing the activity.
                return true;
            } else {
                // Ends the whole process, so the super call below is never reached on this path.
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {


        root.setCurrentItem(position);
        // Tab 0 hides the title and every other tab shows it, which matches the state initView
        // sets for the first tab.
        if(position==0){
            mTextview.setVisibility(View.GONE);
        }else {
            mTextview.setVisibility(View.VISIBLE);
        }
        mTextview.setText(mTitles[position]);
    }
    @Override
    public void onTabUnselected(int position) {

    }

    /**
     * Does nothing, so tapping the current tab leaves the page and the title as they are.
     */
    @Override
    public void onTabReselected(int position) {

    }
}
