/*
 * Feeds the news view pager: page count and titles come from ZCWZXNAME. Each page fragment is
 * built once by this adapter's own ZCWZXFragmentFactory, which reads the page's entry from
 * ZCWZXTYPE at the same index.
 */
package lzsy.jzb.html.zcwhtml.content;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import lzsy.ApiContent;

public class ZCWZiXunPager extends FragmentPagerAdapter {
    private ZCWZXFragmentFactory factory = new ZCWZXFragmentFactory();
    private String[] tabTitle = ApiContent.ZCWZXNAME;

    public ZCWZiXunPager(FragmentManager fm) {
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
