/*
 * Hosts four pages in a pager controlled by a bottom navigation bar, with a title bar showing the
 * selected tab's label. onCreate sets the layout and the status bar color, then initView wires the
 * bar, the pager and their listeners. Tapping a tab moves the pager and changes the title, and
 * page changes are pushed back onto the bar. Pages come from JrwMnbyFragmentFactory by index. A
 * Back press has to be repeated within two seconds to end the process.
 */
package lzsy.jzb.activity;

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
import lzsy.jzb.factory.JrwMnbyFragmentFactory;

public class JrwMrbyzxActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    /**
     * Tab labels by index. Index i is the bar item, the pager page and the title text at once, so
     * the length must match getCount and the number of items added.
     */
    private static final String[] mTitles = {
            "美女资料", "时尚", "资讯", "观点"
    };
    private BottomNavigationBar bottomBar;
    private NoScrollViewPager root;
    /**
     * Time of the last Back press that showed the exit toast. It starts at 0, so the first press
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
        // The title starts on the first label to match setFirstSelectedPosition(0) below.
        mTextview.setText(mTitles[0]);


        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = super.findViewById(R.id.viewPager);

        bottomBar
                .setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Items are added in mTitles order. initialise builds the bar from the items and first
        // position set before it, so it must come last in the chain.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_home_normal_manpin, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#EF8586"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_contact, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#EF8586"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#EF8586"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_moments, mTitles[3]).setInActiveColorResource(R.color.red).setActiveColor("#EF8586"))
                .setFirstSelectedPosition(0)
                .initialise();

        bottomBar.setTabSelectedListener(this);

        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Positions 0 to 3 go straight to the factory. FragmentPagerAdapter asks only for
                // pages it does not already hold in the fragment manager.
                return JrwMnbyFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // This must stay equal to mTitles.length and to the bar's item count, because the
                // same index drives all three.
                return 4;
            }
        });
        // With four pages, a limit of 4 keeps every page alive once it is created, so switching
        // tabs does not rebuild them.
        root.setOffscreenPageLimit(4);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors any page change onto the bar so that both show the same index.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Only the down event of Back is handled here. Other keys and the up event fall through to
        // the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: a first press at 10000 ms gives 10000 > 2000, so the toast shows and
            // firstTime becomes 10000. A press at 11500 gives 1500 and exits, while one at 12500
            // gives 2500 and shows the toast again. A gap of exactly 2000 also exits.
            if (secondTime - firstTime > 2000) {

                // The toast tells the user to press again to exit.
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Returning true consumes the press, so the default Back handling does not finish
                // the activity.
                return true;
            } else {
                // Ends the whole process, not just this activity.
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        // A tab tap moves the pager and updates the title using the same index.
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
