/*
 * Hosts four pages in a pager selected from a bottom navigation bar, with the title text matching
 * the current tab. onCreate sets the layout and status bar color, then initView configures the
 * bar, attaches an adapter whose pages come from YccpFragmentFactory, and connects the bar and
 * pager both ways. Tapping a tab moves the pager and changes the title, and a page change
 * reselects the same tab on the bar. Back ends the process only when it is pressed again within
 * two seconds.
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
import lzsy.jzb.factory.YccpFragmentFactory;

public class CpJddActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    /**
     * Labels in tab order. One index picks the bar item, the pager page and the title, so the
     * array length must equal getCount.
     */
    private static final String[] mTitles = {
            "首页", "开奖", "资讯", "我的"
    };
    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    /**
     * Time of the last Back press that showed the exit toast. Its initial 0 ensures the first
     * press shows the toast.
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
        // Sets the title to tab 0 to agree with setFirstSelectedPosition(0) below.
        mTextview.setText(mTitles[0]);


        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = super.findViewById(R.id.viewPager);

        bottomBar
                .setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Items go in mTitles order. initialise builds the bar from the items and first position
        // configured before it, so it must remain last.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_home_normal_manpin, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor
                        ("#478586"))
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor
                        ("#478586"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor
                        ("#478586"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_contact, mTitles[3]).setInActiveColorResource(R.color.red).setActiveColor
                        ("#478586"))
                .setFirstSelectedPosition(0)
                .initialise();

        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 3 come from the factory. FragmentPagerAdapter asks only for pages
                // not already in the fragment manager.
                return YccpFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // This must stay equal to mTitles.length and to the four items on the bar.
                return 4;
            }
        });
        // Four pages with a limit of 4 means every page is kept alive after creation, so returning
        // to a tab does not rebuild it.
        root.setOffscreenPageLimit(4);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reflects any page change on the bar so both agree on the index.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the down event of Back is handled here. Other input goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 8000 ms with firstTime 0 gives 8000 > 2000, so the toast shows
            // and firstTime becomes 8000. A press at 9500 gives 1500 and exits, while one at 10100
            // gives 2100 and shows the toast again. A gap of exactly 2000 exits.
            if (secondTime - firstTime > 2000) {

                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true consumes the press so the activity is not finished by the default
                // Back handling.
                return true;
            } else {
                // Ends the whole process instead of only finishing this activity.
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        // The tapped index drives both the pager position and the title text.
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
