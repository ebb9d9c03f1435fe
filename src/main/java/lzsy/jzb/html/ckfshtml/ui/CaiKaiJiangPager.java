/*
 * Supplies three titled pages to a ViewPager. Fragments come from its own CaiKJFragmentFactory,
 * which caches one fragment per position.
 */
package lzsy.jzb.html.ckfshtml.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CaiKaiJiangPager extends FragmentPagerAdapter {
    private CaiKJFragmentFactory factory = new CaiKJFragmentFactory();

    private String[] tabTitle = {"热门","竞技彩","数字彩"};

    public CaiKaiJiangPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // The factory returns the cached fragment if this position was built before.
        return factory.createFragment(position);
    }

    @Override
    public int getCount() {
        // The count is 3, which matches the title array, so valid positions are 0, 1 and 2.
        return tabTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position outside 0 to 2 would throw ArrayIndexOutOfBoundsException.
        return tabTitle[position];
    }
}
