/*
 * Hosts three pages in a pager driven by a bottom navigation bar, with a title that follows the
 * tab. onCreate sets the layout and status bar color, then initView builds the bar, sets an
 * adapter that takes its pages from CPYcwFragmentFactory, and ties bar and pager together. A tab
 * tap changes the page and title, and a page change reselects its tab. A second Back within two
 * seconds of the first ends the process.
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
import lzsy.jzb.factory.CPYcwFragmentFactory;

public class CpFctdActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    /**
     * Tab labels by index. Index i names the bar item, the pager page and the title, so the length
     * must match getCount.
     */
    private static final String[] mTitles = {
            "资讯", "开奖", "走势"
    };
    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    /**
     * Time of the last Back press that produced the toast. Starting at 0 makes the first press
     * always produce it.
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
        // The title begins on tab 0, as setFirstSelectedPosition(0) does for the bar.
        mTextview.setText(mTitles[0]);


        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = super.findViewById(R.id.viewPager);

        bottomBar
                .setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Items are added in mTitles order. initialise builds the bar from what was set before it,
        // so it must stay at the end.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#29d795"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#29d795"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#29d795"))
                .setFirstSelectedPosition(0)
                .initialise();

        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Indexes 0 to 2 are passed to the factory. The pager calls this only for pages it
                // does not yet hold.
                return CPYcwFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // This must equal mTitles.length and the three bar items, as one index drives all
                // three.
                return 3;
            }
        });
        // A limit of 3 with three pages keeps every page alive once it is built.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Brings the bar back in line with the page index.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only Back on its down event is handled. The rest goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: at 30000 ms with firstTime 0, the gap of 30000 exceeds 2000, so the toast
            // shows and firstTime becomes 30000. At 31900 the gap is 1900 and the app exits, and
            // at 32500 the gap is 2500 and the toast shows again.
            if (secondTime - firstTime > 2000) {

                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consuming the event keeps the default Back handling from finishing the activity.
                return true;
            } else {
                // Ends the entire process, not just this activity.
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        // The tapped index sets both the page and the title.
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
