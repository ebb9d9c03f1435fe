/*
 * Feeds the four results tabs: getCount and getPageTitle read tabTitle, and getItem takes the
 * cached fragment for that position from its own ZGTCKJFragmentFactory.
 */
package lzsy.jzb.html.zgtchtml.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ZGTCKJPager extends FragmentPagerAdapter {
    private ZGTCKJFragmentFactory factory = new ZGTCKJFragmentFactory();
    private String[] tabTitle = new String[]{
            "大乐透",
            "排列3",
            "排列5",
            "7星彩"

    };

    public ZGTCKJPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return factory.createFragment(position);
    }

    @Override
    public int getCount() {
        // Four titles give positions 0 to 3, the same range as zgtckjlist.
        return tabTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle[position];
    }
}
