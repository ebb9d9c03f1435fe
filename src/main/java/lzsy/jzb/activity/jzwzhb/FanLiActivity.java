/*
 * Hosts a three-page fragment pager driven by a bottom navigation bar, with a title bar above it.
 * Two listeners keep the bar and the pager in step: a tab tap moves the pager and updates the
 * title, and a page change selects the matching tab. Pages come from FanLiFragmentFactory by
 * position, so tab order, pager order and the title array must stay aligned. The activity also
 * overrides the back key so that only a second press within two seconds ends the process.
 */
package lzsy.jzb.activity.jzwzhb;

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
import lzsy.jzb.factory.FanLiFragmentFactory;

public class FanLiActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private NoScrollViewPager root;
    private BottomNavigationBar bottomBar;
    private TextView mTextview;


    /**
     * String resource ids, not text, indexed by tab position 0 to 2. onTabSelected reads this
     * array directly, so it needs one entry per tab.
     */
    private static final int[] mTitles = new int[]{R.string.zxjz, R.string.jzzx, R.string.jztd};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // Colours the status bar before the views are set up.
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        initView();
    }

    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        // Passing an int to setText makes TextView look it up as a string resource, so the first
        // title shows before any tab event fires.
        mTextview.setText(mTitles[0]);

        bottomBar = findViewById(R.id.bottom_navigation_bar);

        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Three tabs are built with position 0 selected; their labels are literal strings separate
        // from mTitles, so renaming one does not rename the other.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_trend_normal_kuaipin, "最新兼职").setInActiveColorResource(R.color.red).setActiveColor("#27A4CB"))
                .addItem(new BottomNavigationItem(R.drawable.ic_match_comment_tab, "兼职资讯").setInActiveColorResource(R.color.red).setActiveColor("#27A4CB"))
                .addItem(new BottomNavigationItem(R.drawable.tab_more_normal_kuaipin, "兼职团队").setInActiveColorResource(R.color.red).setActiveColor("#27A4CB"))
                .setFirstSelectedPosition(0)
                .initialise();//初始化
        bottomBar.setTabSelectedListener(this);
        // FragmentPagerAdapter asks getItem only for a position it has no fragment for yet, so the
        // factory is called about once per position.
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                return FanLiFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // Must equal the number of tabs added above and the length of mTitles, or a tab or
                // title index will have no page.
                return 3;
            }
        });
        // With three pages, a limit of 3 keeps every page alive on both sides of the current one,
        // so switching tabs never rebuilds a page.
        root.setOffscreenPageLimit(3);// 缓存
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pushes pager changes back to the bar. Setting the pager to the page it already
                // shows does not fire onPageSelected again, so this and onTabSelected do not loop.
                bottomBar.selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Time of the last back press that showed the toast; 0 means none yet, so the first press
     * always lands in the toast branch.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at t=10000 shows the toast and stores 10000; a press at t=11500
            // gives 1500, not over 2000, so the process exits; a press at t=13000 instead would
            // toast again.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true consumes the first press, so the activity is not finished by the
                // default back handling.
                return true;
            } else {
                System.exit(0);
            }
        }
        // Non-back keys and back key-up events fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onTabSelected(int position) {


        root.setCurrentItem(position);

        // position indexes mTitles, so a position of 3 or more would throw; getString resolves the
        // resource id to text.
        mTextview.setText(getString(mTitles[position]));

    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }


}
