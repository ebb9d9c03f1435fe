/*
 * Shows three content pages in a pager steered by a bottom navigation bar, with the header text
 * following the chosen tab. onCreate inflates the shared home layout, tints the status bar and
 * then calls initView. initView builds the bar and gives the pager an adapter whose pages come
 * from QpXmqpTwoFragmentFactory by position. It also links bar and pager both ways: a tab
 * selection moves the pager and retitles the header, and a page selection re-selects the tab.
 * Pressing back twice within two seconds ends the whole process.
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
import lzsy.jzb.factory.QpXmqpTwoFragmentFactory;

public class QpXmqpTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener{

    private BottomNavigationBar bottomBar;
    private TextView mTextview;
    private NoScrollViewPager root;
    /**
     * Time in milliseconds of the last back press that showed the exit prompt; it starts at 0, so
     * the first press always prompts.
     */
    private long firstTime = 0;

    /**
     * Tab labels and header titles, indexed by the same position as the bar items and pager pages,
     * so its length has to stay in step with both.
     */
    private static final String[] mTitles =new String[]{"麻将口诀","龙岗麻将","温州麻将"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before initView because every findViewById there searches it.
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
        // Items are added in mTitles order so tab i matches page i; the first tab starts selected,
        // matching the title already shown.
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_football_normal,mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#378223"))
                .addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal,mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#378223"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#378223"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return QpXmqpTwoFragmentFactory.createFragment(position);
            }
            @Override
            public int getCount() {
                // Fixed at three to match mTitles and the bar items; a position past 2 would fail
                // at mTitles[position] in onTabSelected.
                return 3;
            }

        });
        // With three pages the farthest is two positions away, so this limit keeps every page
        // alive whichever one is current.
        root.setOffscreenPageLimit(3);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab in step when the page changes other than through a tab
                // tap.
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
            // Example: a press at 10,000 ms prompts and stores 10,000. A press at 11,500 (gap
            // 1,500) exits, while one at 12,500 (gap 2,500) prompts again and restarts the window.
            // A gap of exactly 2,000 also exits.
            if (secondTime - firstTime > 2000) {
                Toast.makeText(QpXmqpTwoActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                firstTime = secondTime;
                // Consuming the first press stops the default back handling from finishing the
                // activity.
                return true;

            } else {

                System.exit(0);

            }

        }
        // Other keys, and back events that are not key-down, get the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onTabSelected(int position) {
        // Moves the pager first and then retitles from mTitles, so position must lie between 0 and
        // 2.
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
