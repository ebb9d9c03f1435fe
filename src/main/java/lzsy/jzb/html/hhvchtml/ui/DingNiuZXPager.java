/*
 * Serves five tabs from tabTitle: getCount returns its length and getPageTitle indexes it. Pages
 * come from a DingNiuZXFragmentFactory owned by this adapter, which creates one fragment per
 * position and reuses it after that.
 */
package lzsy.jzb.html.hhvchtml.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class DingNiuZXPager extends FragmentPagerAdapter {
    private DingNiuZXFragmentFactory factory = new DingNiuZXFragmentFactory();

    /**
     * getCount and getPageTitle both follow this array, so its length is the page count.
     */
    private String[] tabTitle = new String[]{"双色球", "竞彩足球", "竞彩篮球", "亚洲", "国际"};

    public DingNiuZXPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return factory.createFragment(position);
    }

    @Override
    public int getCount() {
        return tabTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle[position];
    }
}
