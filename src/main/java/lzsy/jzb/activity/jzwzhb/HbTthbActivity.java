/*
 * Presents three fragments from JrhbOneFactory in a pager that follows a bottom navigation bar,
 * with a title bar naming the current tab. onTabSelected moves the pager and sets the title from
 * mTitles, and the page listener selects the matching tab, so the bar and pager share one
 * position. Tab order, adapter count and title order must stay aligned at three. Leaving the
 * screen by the back key takes two presses within two seconds and then ends the whole process.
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
import lzsy.jzb.factory.JrhbOneFactory;

public class HbTthbActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {

    private NoScrollViewPager root;
    private BottomNavigationBar bottomBar;
    private TextView mTextview;


    /**
     * One entry per tab, used for both the tab label and the title text.
     */
    private static final String[] mTitles = new String[]{"红包福利", "红包羊毛", "网购红包"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.main_app_color));
        initView();
    }

    private void initView() {
        mTextview = findViewById(R.id.tv_title);
        // Sets the title for tab 0 before any tab event, since that tab starts selected.
        mTextview.setText(mTitles[0]);

        bottomBar = findViewById(R.id.bottom_navigation_bar);

        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Three tabs in mTitles order with one shared active colour; position 0 is selected before
        // initialise.
        bottomBar
                .addItem(new BottomNavigationItem(R.drawable.tab_football_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#4B8F93"))
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#4B8F93"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#4B8F93"))
                .setFirstSelectedPosition(0)
                .initialise();//初始化
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {

                // Invoked by the adapter only for a position with no fragment yet; the fragment is
                // kept afterwards.
                return JrhbOneFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                // Must match the three tabs and titles.
                return 3;
            }
        });
        // A limit of 3 keeps every page of the three alive after creation.
        root.setOffscreenPageLimit(3);// 缓存
        // The flag is set before the page listener is attached.
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected tab in line with the page shown.
                bottomBar.selectTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Last back press time that showed the toast; starting at 0 makes the first press toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long secondTime = System.currentTimeMillis();
            // Example: presses at t=30000 and t=31999 differ by 1999, within 2000, so the app
            // exits; a gap of 2001 shows the toast again and restarts the window.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consuming the first press keeps the default back action from finishing the
                // activity.
                return true;
            } else {
                System.exit(0);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onTabSelected(int position) {


        root.setCurrentItem(position);

        // mTitles is indexed by position, so only positions 0 to 2 are valid.
        mTextview.setText(mTitles[position]);

    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }


}
