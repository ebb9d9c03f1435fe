/*
 * Presents three fragment pages selected from a bottom navigation bar, with a title bar that
 * follows the selection. initView fills the bar and the pager's adapter from mTitles so that tab,
 * page and title use the same index. A tab choice goes to onTabSelected, which moves the pager and
 * sets the title. A page change goes back to the bar through the page listener. Two back presses
 * within two seconds end the process.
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
import lzsy.jzb.factory.SlckbdTwoFragmentFactory;

public class SlCkbdTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar bottomBar;
    private TextView mTextview;

    private NoScrollViewPager root;
    private static final String[] mTitles = {
            "时尚",
            "风景",
            "动物"
    };

    /**
     * Holds when the exit prompt last showed, in milliseconds since the epoch; onKeyDown compares
     * each back press against it.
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
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);
        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);

        // Three items share one active colour; the drawables differ per tab, and the labels come
        // from mTitles, so each tab's text equals the title shown for its page.
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#3EA253"))
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#3EA253"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#3EA253"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return SlckbdTwoFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
        // A limit of 3 exceeds the farthest distance of 2 between pages in a three-page pager, so
        // no page is dropped when the user moves between tabs.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the bar's highlight when the pager's page changes, so bar and pager agree
                // whichever side started the change.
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
            // Example: with a prompt at 5000, a press at 6200 gives 1200 and exits; a press at
            // 8000 gives 3000, so a new prompt shows and firstTime becomes 8000.
            if (time - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = time;
                return true;
            } else {
                // Stops the whole process, not just this activity.
                System.exit(0);
            }
        }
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
