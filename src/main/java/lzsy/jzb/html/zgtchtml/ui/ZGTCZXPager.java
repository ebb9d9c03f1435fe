package lzsy.jzb.html.zgtchtml.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Two pages. tabTitle must keep the order and length of ZGTCZXFragmentFactory.zgtczxlist, since
 * both are read by the same position.
 */
public class ZGTCZXPager extends FragmentPagerAdapter {
    private ZGTCZXFragmentFactory factory = new ZGTCZXFragmentFactory();
    private String[] tabTitle = new String[]{
            "公益",
            "地方"
    };

    public ZGTCZXPager(FragmentManager fm) {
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
