/*
 * Presents three pages created by FsXjbdFactory in a NoScrollViewPager, switched by a three-item
 * BottomNavigationBar whose active color is set per item. onCreate sets the layout and the status
 * bar color, then initView finds the views and links them. A tab tap sets the pager page and the
 * title from mTitles, and a page change selects the tab. Pressing back twice within 2000 ms exits
 * the process.
 */
package lzsy.jzb.activity.fengshui;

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
import lzsy.jzb.factory.FsXjbdFactory;

public class FsLhxszlOneActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    private BottomNavigationBar bottomBar;
    private TextView mTextview;
    private NoScrollViewPager root;
    /**
     * Time of the last back press that showed the toast. Starting at 0 means the first press is
     * always treated as the first of a pair.
     */
    private long firstTime = 0;
    /**
     * The order must match the tab order, because onTabSelected uses the tab position as the index
     * into this array.
     */
    private static final String[] mTitles = new String[]{"风水", "占卜", "抽签"};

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
        // The three items give tab positions 0, 1 and 2. setFirstSelectedPosition(0) agrees with
        // the title set from mTitles[0] above.
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_football_normal,mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#1F88BA"))
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal,mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#1F88BA"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted,mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#1F88BA"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // The factory is asked for a page only when the adapter has no fragment for that
                // position, not on every selection.
                return FsXjbdFactory.createFragment(i);
            }
            @Override
            public int getCount() {
                return 3;
            }
        });
        // With three pages, this limit keeps both non-current pages alive, so switching back to a
        // tab reuses its page.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        //主pager添加滑动事件,与底部Tab联动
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
            long secondTime = System.currentTimeMillis();
            // A first press, or any press more than 2000 ms after the toast, shows the toast,
            // stores the time and consumes the event. Example: a toast at t and a press at t+800
            // leads to exit.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(FsLhxszlOneActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                return true;
            } else {
                System.exit(0);
            }
        }
        // Reached for every key other than a back ACTION_DOWN.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        //与ViewPager联动
        root.setCurrentItem(position);
        // The position from the bar is within 0 to 2, so it is always a valid index into mTitles.
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }
}
