/*
 * Supplies the five league-data pages. getItem delegates to a factory kept for this adapter's
 * lifetime, while the page count and titles come from tabTitle.
 */
package lzsy.jzb.html.tchtml.ui;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TYZiLiaoPager extends FragmentPagerAdapter {
    private TYZiLiaoFragmentFactory factory = new TYZiLiaoFragmentFactory();
    private String[] tabTitle = new String[]{"热门", "欧洲", "美洲", "亚洲", "国际"};

    public TYZiLiaoPager(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return factory.createFragment(position);
    }

    @Override
    public int getCount() {
        // Gives five, matching zllist's five URLs; a longer tabTitle would send the factory past
        // the end of zllist.
        return tabTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitle[position];
    }
}
