/*
 * Adapts four titled pages for a ViewPager. Each page's fragment comes from a CKZXFragmentFactory
 * owned by this adapter, which returns the same fragment again for a position it has seen before.
 */
package lzsy.jzb.html.ckfshtml.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CKZiXunPager extends FragmentPagerAdapter {
    private CKZXFragmentFactory factory = new CKZXFragmentFactory();

    private String[] tabTitle = {"全部","足球","篮球","数字彩"};

    public CKZiXunPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter asks for a page only when its fragment manager has none for that
        // position.
        return factory.createFragment(position);
    }

    @Override
    public int getCount() {
        // The count is 4, taken from the array length, so positions run from 0 to 3.
        return tabTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle[position];
    }
}
