/*
 * Hosts three pages in a pager switched from a bottom navigation bar, with the title showing the
 * active tab's label. onCreate sets the layout and status bar color before initView wires the bar,
 * a JXESFFactory-backed adapter, and listeners running both ways between bar and pager. Selecting
 * a tab moves the pager and retitles, and a page change selects the same tab. Back ends the
 * process only when pressed twice within two seconds.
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
import lzsy.jzb.factory.JXESFFactory;

public class CpEsfActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    /**
     * Three labels in tab order, shared by the bar items, the pager pages and the title by index.
     * The length must match getCount.
     */
    private static final String[] mTitles = {
            "走势", "开奖", "公益"
    };
    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    /**
     * When the last toast-showing Back press happened. Because it starts at 0, the first press
     * always shows the toast.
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
        // Starts the title on tab 0, the first selected position below.
        mTextview.setText(mTitles[0]);


        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = super.findViewById(R.id.viewPager);

        bottomBar
                .setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Items are added in mTitles order. initialise builds the bar from the items and position
        // set before it, so it stays last.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor
                        ("#164353"))
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor
                        ("#164353"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor
                        ("#164353")).setFirstSelectedPosition(0)
                .initialise();

        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 2 go to the factory. The pager asks only for pages it does not
                // already hold.
                return JXESFFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // This must stay equal to mTitles.length and to the three bar items.
                return 3;
            }
        });
        // With three pages, a limit of 3 keeps every page alive after it is first created.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Copies page changes onto the bar so both show one index.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the down event of Back is intercepted. Other keys and events fall through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: a press at 20000 ms with firstTime 0 gives 20000 > 2000, so the toast shows
            // and firstTime becomes 20000. At 21000 the gap is 1000 and the app exits, while at
            // 23000 the gap is 3000 and the toast shows again. A gap of exactly 2000 exits.
            if (secondTime - firstTime > 2000) {

                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consumes the press so the default handling does not finish the activity.
                return true;
            } else {
                // Stops the whole process, not only this activity.
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        // One index both moves the pager and picks the title.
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
