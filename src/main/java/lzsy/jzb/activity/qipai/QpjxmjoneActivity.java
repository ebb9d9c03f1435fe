/*
 * Hosts three pages in a pager driven by a bottom navigation bar, with the top title showing the
 * label of whichever tab is active. onCreate sets the shared home layout and status bar color,
 * then initView finds the views and connects them. The pager adapter requests each page from
 * QpjxmjOneFragmentFactory by index. The bar and pager stay in sync in both directions: tab taps
 * change the page and title, and page changes reselect the tab. The back key exits the process
 * only on a second press within two seconds.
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
import lzsy.jzb.factory.QpjxmjOneFragmentFactory;

public class QpjxmjoneActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private BottomNavigationBar bottomBar;
    private TextView mTextview;
    private NoScrollViewPager root;
    /**
     * Milliseconds of the back press that last showed the prompt; because it starts at 0, the
     * first press always lands in the prompt branch.
     */
    private long firstTime = 0;

    /**
     * One array serves as tab labels and header titles, looked up by the position common to bar
     * and pager, so it must hold exactly as many entries as there are tabs.
     */
    private static final String[] mTitles =new String[]{"麻将口诀","麻将牌型","四人麻将"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting the layout first is required, as initView looks up its title, bar and pager
        // views in it.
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
        // Added in mTitles order so each tab's index equals its page's index; selecting position 0
        // first agrees with the title set just above.
        bottomBar.
                            addItem(new BottomNavigationItem(R.drawable.tab_home_normal_manpin,mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#EF8586"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_contact,mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#EF8586"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#EF8586"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);


        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return QpjxmjOneFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // Tied to the three bar items and three titles; a larger count would let a
                // position reach past the end of mTitles.
                return 3;
            }

        });
        // The farthest page is only two steps from any current page, so a limit of three keeps all
        // pages retained.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // Pushes a page change back to the bar so its selected tab follows the pager.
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
            // Example: a press at 20,000 ms prompts and stores 20,000. The next at 21,000 (gap
            // 1,000) exits, whereas one at 23,000 (gap 3,000) prompts again and restarts timing. A
            // gap of exactly 2,000 exits too.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(QpjxmjoneActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consuming this press stops the default back behavior from closing the activity.
                return true;

            } else {

                System.exit(0);

            }

        }
        // Keys other than back, and back events that are not key-down, get standard handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onTabSelected(int position) {
        // The pager is moved before the title changes; mTitles[position] needs position between 0
        // and 2.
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
