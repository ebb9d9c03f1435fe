/*
 * Hosts three fragment pages behind a bottom navigation bar, with a title bar naming the current
 * page. onCreate inflates the layout and calls initView, which builds the bar's items and the
 * pager's adapter from the same title array, so tab, page and title share one index. Choosing a
 * tab moves the pager and retitles the screen. A page change moves the bar's highlight back. The
 * back key needs two presses within two seconds to end the process.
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
import lzsy.jzb.factory.NewLhbdOneFactory;

public class LhxjTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar bottomBar;
    private TextView mTextview;

    private NoScrollViewPager root;
    /**
     * Tab labels and screen titles in page order; its length sets the page count, so index i must
     * match the i-th navigation item and the factory's page i.
     */
    private static final String[] mTitles = {
            "风水详解",
            "星座",
            "六合抽签"
    };

    /**
     * Millisecond time of the last back press that showed the exit prompt; starting at 0 makes the
     * first press always count as a first press.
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

        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#39A49F"))
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#39A49F"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#39A49F"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return NewLhbdOneFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
        // With three pages, a limit of 3 covers every page from any position (the farthest is 2
        // away), so all pages stay built while switching tabs.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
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
            // Example: after a prompt at 10000, a press at 11500 differs by 1500, not above 2000,
            // so the process exits; a press at 13000 differs by 3000, so the prompt shows again
            // and the two-second window restarts.
            if (time - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = time;
                // Returning true consumes this press so the default back handling does not close
                // the activity.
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
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabUnselected(int position) {
    }

    @Override
    public void onTabReselected(int position) {
    }
}
