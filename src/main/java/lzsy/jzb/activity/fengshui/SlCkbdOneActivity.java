/*
 * Shows three fragment pages, each titled by an entry of mTitles and switched through a bottom
 * navigation bar. initView wires the bar and the pager from that one array: a selected tab sets
 * the pager's page and the title text, and a page selection highlights the matching tab. Fragments
 * come from a factory keyed by position. A back press shows a prompt, and a second press within
 * two seconds stops the process.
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
import lzsy.jzb.factory.SlckbdOneFragmentFactory;

public class SlCkbdOneActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar bottomBar;
    private TextView mTextview;

    private NoScrollViewPager root;
    /**
     * Order matters: entry i is the label of tab i and the title shown for page i, and getCount
     * returns the array length.
     */
    private static final String[] mTitles = {
            "花草",
            "艺术",
            "时尚"
    };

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

        // The bar is built in mTitles order with one active colour for every item, and position 0
        // is selected to match the title set above.
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_home_normal_manpin, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#F322BF"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_contact, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#F322BF"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#F322BF"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // position runs from 0 to mTitles.length - 1, so the factory is asked only for
                // those three indices.
                return SlckbdOneFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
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
        // Back key down events go through the two-press check; every other key falls through to
        // the default handling at the end.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long time = System.currentTimeMillis();
            // The first press after start always passes because firstTime is 0; a press exactly
            // 2000 ms after the prompt fails this strict test and exits.
            if (time - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = time;
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        // position is 0 to 2 because the bar has three items, a valid index for both the pager and
        // mTitles.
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
