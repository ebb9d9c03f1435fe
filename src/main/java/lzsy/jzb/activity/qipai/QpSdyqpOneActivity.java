/*
 * Presents three fragment pages from QpSdyqpOneFragmentFactory in a pager paired with a three-item
 * bottom bar, plus a title view naming the active tab. A tab tap runs onTabSelected, which sets
 * the pager position and the title. A page change runs selectTab on the bar. The three title
 * strings, three bar items and page count of three must line up position by position.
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
import lzsy.jzb.factory.QpSdyqpOneFragmentFactory;

public class QpSdyqpOneActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    private BottomNavigationBar bottomBar;
    private static final String[] mTitles =
            {"炒地皮", "斗兽棋", "三打一"};
    /**
     * Milliseconds of the last back press that showed the toast; because it starts at 0, the first
     * press always lands in the toast branch.
     */
    private long firstTime = 0;
    private TextView mTextview;
    private NoScrollViewPager root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        initView();
    }

    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        // Written directly because the listener is attached after initialise(), so the initial tab
        // 0 selection reaches no listener.
        mTextview.setText(mTitles[0]);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);
        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#5A6F15"))
                .addItem(new BottomNavigationItem(R.drawable.tab_user_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#5A6F15"))
                .addItem(new BottomNavigationItem(R.drawable.tab_fenxi, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#5A6F15"))
                .setFirstSelectedPosition(0)
                .initialise(); //初始化
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return QpSdyqpOneFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // Must match the three bar items and three titles.
                return 3;
            }
        });
        // Covers every page of three, since count minus one is 2, so no fragment view is destroyed
        // on switching.
        root.setOffscreenPageLimit(3);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the bar in step with swipes, which this pager does not turn off.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            long secondTime = System.currentTimeMillis();
            // For example, after a toast at 1,000 ms, a press at 2,500 (gap 1,500) exits, while
            // one at 3,500 (gap 2,500) toasts again and resets firstTime; a gap of exactly 2000
            // exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consuming the first press stops the activity from being finished by default back
                // handling.
                return true;
            }else {
                System.exit(0);
            }
        }
        // Keys other than back get the standard handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}
