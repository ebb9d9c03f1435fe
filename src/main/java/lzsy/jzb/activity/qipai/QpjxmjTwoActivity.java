/*
 * Presents three pages in a pager that a bottom navigation bar controls, keeping the header title
 * equal to the label of the selected tab. onCreate inflates the shared home layout and colors the
 * status bar before initView wires the views. initView builds the three tabs and sets a pager
 * adapter that asks QpjxmjTwoFragmentFactory for the fragment at each position. It then connects
 * the two directions: a tab tap switches page and title, and a page change re-highlights the tab.
 * Back must be pressed twice within two seconds to end the process.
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
import lzsy.jzb.factory.QpjxmjTwoFragmentFactory;

public class QpjxmjTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar bottomBar;
    private TextView mTextview;
    private NoScrollViewPager root;
    /**
     * Timestamp in milliseconds of the last back press that raised the prompt; its initial 0 makes
     * the first press always prompt.
     */
    private long firstTime = 0;

    /**
     * Shared by the bar labels and the header: entry i is both tab i's text and the title shown
     * when page i is current.
     */
    private static final String[] mTitles =new String[]{"欢乐麻将","麻将规则","放炮麻将"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before initView, since all its view lookups run against it.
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
        // The three items follow mTitles order, so bar index, page index and title index coincide;
        // position 0 starts selected to match the initial title.
        bottomBar.
                  addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal,mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#4985A6"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#4985A6"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#4985A6"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);


        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return QpjxmjTwoFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // Must stay equal to the number of bar items and titles, or a selected position
                // could index past mTitles.
                return 3;
            }

        });
        // Three pages means no page is more than two away from the current one, so all of them
        // stay retained.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Reflects a page change back onto the bar so the highlighted tab matches the
                // visible page.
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
            // Worked case: first press at 50,000 ms prompts and records 50,000. A second at 51,900
            // (gap 1,900) exits, but one at 52,100 (gap 2,100) prompts again and resets the start.
            // The comparison is strict, so exactly 2,000 exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(QpjxmjTwoActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true consumes the event, so the activity is not finished on the first
                // press.
                return true;

            } else {

                System.exit(0);

            }

        }
        // Every non-back key, and any back event that is not key-down, falls through to the
        // default.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onTabSelected(int position) {
        // Switches the pager before updating the title; position has to be 0, 1 or 2 for the
        // mTitles lookup.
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
