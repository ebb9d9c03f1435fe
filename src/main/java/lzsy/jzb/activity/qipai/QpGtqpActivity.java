/*
 * Presents three fragment pages from GtqpFragmentFactory behind a three-item bottom bar, with a
 * title view that repeats the selected tab's label. onTabSelected drives the pager and the title.
 * The pager's page-change listener drives the bar back through selectTab. The title array, bar
 * items and page count all rely on the same three positions.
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
import lzsy.jzb.factory.GtqpFragmentFactory;

public class QpGtqpActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {
    private BottomNavigationBar bottomBar;
    /**
     * Position i supplies both the label of tab i and the title shown for page i; onTabSelected
     * indexes it directly.
     */
    private static final String[] mTitles =
            {"四国军棋", "麻将规则", "斗地主规则"};
    /**
     * Holds the time of the last toast-producing back press; the initial 0 guarantees the first
     * press only warns.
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
        // Needed because the tab listener is attached only after initialise(), so selecting tab 0
        // there cannot update the title.
        mTextview.setText(mTitles[0]);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);
        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#4D82F3"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#4D82F3"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#4D82F3"))
                .setFirstSelectedPosition(0)
                .initialise(); //初始化
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return GtqpFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // Kept equal to the three bar items and the three titles.
                return 3;
            }
        });
        // With three pages, a limit of 3 covers every neighbour, so no page's fragment view is
        // torn down on a tab switch.
        root.setOffscreenPageLimit(3);
        // Of the six activities, only three make this call; this pager gets it, while
        // QpGpActivity's does not.
        root.setNoScroll(true); //设置是否禁止滚动
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the bar's highlight to whichever page the pager reports as selected.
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
            // For example, a press 1,800 ms after the warning exits, a press after 2,300 ms warns
            // again and resets firstTime, and exactly 2000 exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true swallows this press so the activity is not finished.
                return true;
            }else {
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
