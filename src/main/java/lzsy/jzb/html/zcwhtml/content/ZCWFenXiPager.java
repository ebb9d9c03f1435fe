/*
 * Feeds the analysis view pager: page count and titles come from ZCWQGKJNAME. Each page fragment
 * is built once by this adapter's own ZCWFenXiFragmentFactory, which reads the page address from
 * ZCWFENXIWZ at the same index.
 */
package lzsy.jzb.html.zcwhtml.content;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import lzsy.ApiContent;

public class ZCWFenXiPager extends FragmentPagerAdapter {
    private ZCWFenXiFragmentFactory factory = new ZCWFenXiFragmentFactory();
    private String[] tabTitle = ApiContent.ZCWQGKJNAME;

    public ZCWFenXiPager(FragmentManager fm) {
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
