/*
 * Shows four pages behind a bottom navigation bar, each page built by ZcdsTwoFragmentFactory from
 * its position. Tapping a tab moves the pager and sets the header text, and a pager page change
 * selects the matching tab, so the two stay in step. The title array, the bar items and the
 * factory positions share one index order. Back must be pressed twice within two seconds to end
 * the process.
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
import lzsy.jzb.factory.ZcdsTwoFragmentFactory;

public class CpQxcpTwoActivity extends AppCompatActivity implements BottomNavigationBar.OnTabSelectedListener {


    /**
     * The index order here is the order of the bar items and of the pager pages, and the length is
     * the page count, so all three must change together.
     */
    private static final String[] mTitles = {
            "开奖", "资讯", "分析", "我的"
    };


    private NoScrollViewPager root;

    private BottomNavigationBar bottomBar;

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
        mTextview.setText(mTitles[0]);
        bottomBar = findViewById(R.id.bottom_navigation_bar);
        root = findViewById(R.id.viewPager);

        bottomBar.setMode(BottomNavigationBar.MODE_SHIFTING);
        bottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_RIPPLE);
        // Items are added in title order, so tab i shows page i. Position 0 is selected first,
        // which matches the header text set above.
        bottomBar.addItem(new BottomNavigationItem(R.drawable.tab_baxin_normal, mTitles[0]).setInActiveColorResource(R.color.red).setActiveColor("#4E52A2"))
                .addItem(new BottomNavigationItem(R.drawable.tab_boduan_selcted, mTitles[1]).setInActiveColorResource(R.color.red).setActiveColor("#4E52A2"))
                .addItem(new BottomNavigationItem(R.drawable.tab_infor_normal_jingcai, mTitles[2]).setInActiveColorResource(R.color.red).setActiveColor("#4E52A2"))
                .addItem(new BottomNavigationItem(R.drawable.ic_tab_moments, mTitles[3]).setInActiveColorResource(R.color.red).setActiveColor("#4E52A2"))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomBar.setTabSelectedListener(this);
        root.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter asks for a position only when it holds no fragment for it
                // yet, so this runs once per page, for positions 0 to 3.
                return ZcdsTwoFragmentFactory.createFragment(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }
        });
        // A limit of 4 reaches every other page, since none is more than 3 away. No page is
        // dropped when tabs change.
        root.setOffscreenPageLimit(mTitles.length);
        root.setNoScroll(true);
        root.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors a pager change back onto the bar.
                bottomBar.selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * The start value 0 makes the first Back press always look more than two seconds after the
     * last one.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    // Example: a press at 10000 ms gives 10000 - 0 > 2000, so the hint shows and
                    // firstTime becomes 10000. A press at 11500 gives 1500 and exits; one at 12500
                    // gives 2500 and shows the hint again.
                    long secondTime = System.currentTimeMillis();
                    if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
                        Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                        firstTime = secondTime;//更新firstTime
                        return true;
                    } else {
                        System.exit(0);//否则退出程序
                    }
                }
                break;
        }
        // Other keys, and a Back event that is not a down action, get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onTabSelected(int position) {
        root.setCurrentItem(position);
        // position indexes mTitles directly, so the bar must never hold more items than there are
        // titles.
        mTextview.setText(mTitles[position]);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }
}
