/*
 * Hosts four pages in a pager controlled by a bottom navigation bar, with the title text following
 * the chosen tab. onCreate sets the layout and status bar color, then initView builds the bar,
 * attaches an adapter backed by CmtFragmentFactory, and links the two in both directions. A tab
 * tap moves the pager and retitles, and a page change reselects the matching tab. Back has to be
 * pressed twice within two seconds to end the process.
 */
package lzsy.jzb.activity.cp;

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
import lzsy.jzb.factory.CmtFragmentFactory;

public class CpDltActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    /**
     * Labels in tab order. The same index selects the bar item, the pager page and the title, so
     * the length must match getCount.
     */
    private static final String[] mTitles = {
            "预测", "开奖", "资讯", "我的"
    };
    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    /**
     * Moment of the last toast-showing Back press. Its start value of 0 makes the first press
     * always show the toast.
     */
    private long firstTime = 0;
    private TextView mTextview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));

        initView();

    }

    private void initView() {

        mTextview = findViewById(R.id.tv_title);
        // Matches the title to tab 0, the first selected position below.
        mTextview.setText(mTitles[0]);


        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = super.findViewById(R.id.viewPager);

        bottomBar
                .setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Items appear in mTitles order. initialise builds the bar from everything configured
        // before it, so it must stay at the end of the chain.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#F95D32"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#F95D32"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#F95D32"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_moments, mTitles[3]).setInActiveColorResource(R.color.red).setActiveColor("#F95D32"))
                .setFirstSelectedPosition(0)
                .initialise();

        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Index 0 to 3 is handed to the factory. The pager calls this only for pages it
                // does not already hold.
                return CmtFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // This has to equal mTitles.length and the four bar items, since one index drives
                // all of them.
                return 4;
            }
        });
        // A limit of 4 covers all four pages, so each one stays alive after it is first built and
        // tab switches do not recreate them.
        root.setOffscreenPageLimit(4);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pushes page changes back onto the bar so both keep the same index.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only Back on its down event is handled. Everything else goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: at 5000 ms with firstTime 0, the gap of 5000 exceeds 2000, so the toast
            // shows and firstTime becomes 5000. A press at 6200 has a gap of 1200 and exits, while
            // 7100 gives 2100 and shows the toast again.
            if (secondTime - firstTime > 2000) {

                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true stops the default Back handling from finishing the activity.
                return true;
            } else {
                // Terminates the whole process rather than only this screen.
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        // Moves the pager and sets the title with the tapped index.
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
