/*
 * Shows a three-page screen where a bottom tab bar and a pager follow each other, with a title
 * that always shows the current tab's label. onCreate inflates the layout, sets the status bar
 * colour and calls initView. initView builds the bar and the pager and links tab clicks to
 * onTabSelected and page changes back to the bar. Pages come from QpBkqpptTwoFragmentFactory for
 * positions 0 to 2. Back must be pressed twice within two seconds to end the process.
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
import lzsy.jzb.factory.QpBkqpptTwoFragmentFactory;

public class QpBkqpptTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    private TextView mTextview;
    /**
     * Time of the last back press that showed the hint. The initial 0 makes the first press always
     * show it.
     */
    private long firstTime = 0;
    /**
     * Labels for the three tabs and the title. The count must equal the tab items and getCount,
     * because onTabSelected indexes it by position.
     */
    private static final String[] mTitles = {"斗地主残局", "癞子斗地主", "四人斗地主"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        initView();
    }


    /**
     * The lookups need the layout set in onCreate first. Label 0 is set by hand since initialise
     * selects tab 0 before this listener is attached.
     */
    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        mTextview.setText(mTitles[0]);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // The items share one inactive and one active colour. initialise() comes last because it
        // builds the bar from the items and the first position.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#878945"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#878945"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#878945"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                // Only positions 0 to 2 arrive here, since getCount returns 3.
                return QpBkqpptTwoFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return 3;
            }
        });
        // A limit of 3 spans all three pages, so each page stays alive across switches.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page changes select the matching tab, and tab clicks move the pager in
                // onTabSelected. Setting the page already shown fires no onPageSelected, which
                // ends the cycle.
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
            // For example, a press at 40,000 ms shows the hint and stores that time. A press at
            // 41,999 exits. A press at 42,001 (gap 2,001) only shows the hint again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;// 更新firstTime
                // Consuming the press prevents the default back handling.
                return true;
            } else {
                System.exit(0);
            }
        }
        // Other keys and non-ACTION_DOWN back events go to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        // The title stays visible on all tabs, and only its text follows the selection.
        mTextview.setText(mTitles[position]);
    }

    /**
     * Tapping the current tab again has no effect.
     */
    @Override
    public void onTabReselected(int position) {

    }

    @Override
    public void onTabUnselected(int position) {

    }
}
