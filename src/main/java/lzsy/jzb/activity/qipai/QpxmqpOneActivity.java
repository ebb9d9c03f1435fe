/*
 * Lays out three pages in a pager whose current page is chosen from a bottom navigation bar, and
 * keeps the header text equal to the active tab's label. onCreate applies the shared home layout
 * and a status bar tint, then initView creates the tabs and the pager adapter. Each page fragment
 * comes from XMqpOneFragmentFactory for its position. Bar and pager are tied together both ways: a
 * tab choice sets the page and title, and a page change marks the tab. Ending the process takes
 * two back presses less than two seconds apart.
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
import lzsy.jzb.factory.XMqpOneFragmentFactory;

public class QpxmqpOneActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar bottomBar;
    private TextView mTextview;
    private NoScrollViewPager root;
    /**
     * Last back press time in milliseconds that produced the prompt; starting at 0 guarantees the
     * first press prompts rather than exits.
     */
    private long firstTime = 0;

    /**
     * Entry i labels tab i and becomes the header text whenever page i is shown, so the array, the
     * bar items and the page count must all have the same size.
     */
    private static final String[] mTitles =new String[]{"熊猫麻将","四人麻将","麻将规则"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating first matters: initView's lookups of the title, bar and pager find nothing
        // without this layout.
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
        // Items go in mTitles order so tab, page and title share one index; tab 0 is preselected
        // to agree with the initial header.
        bottomBar.
                addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal,mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#4D82F3"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#4D82F3"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#4D82F3"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);


        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return XMqpOneFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // Kept at three like the bar items and titles; any higher position would overrun
                // mTitles when selected.
                return 3;
            }

        });
        // No page of the three is more than two away from the current one, so all remain retained
        // at this limit.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Mirrors a page change onto the bar so the marked tab matches the displayed page.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}


        });
    }
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            long secondTime = System.currentTimeMillis();
            // Example: a press at 30,000 ms prompts and stores 30,000. A press at 31,200 (gap
            // 1,200) exits, but one at 32,600 (gap 2,600) prompts again and becomes the new start.
            // A gap of exactly 2,000 exits as well.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(QpxmqpOneActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // The first press is consumed here, so the activity is not finished by default
                // back handling.
                return true;

            } else {

                System.exit(0);

            }

        }
        // All other keys, and back events that are not key-down, go to the default handler.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onTabSelected(int position) {
        // Changes page and then title; the title lookup requires position 0 to 2.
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
