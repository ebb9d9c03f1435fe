package lzsy.jzb.factory;

import android.support.v4.app.Fragment;

import lzsy.jzb.html.MineFragment;
import lzsy.jzb.html.zgtchtml.ZGTCFirstFragment;
import lzsy.jzb.html.zgtchtml.ui.ZGTCKJContentFragment;
import lzsy.jzb.html.zgtchtml.ui.ZGTCZXContentFragment;

public class CmtFragmentFactory {

    /**
     * A new page for every call: CpDltActivity and CpXmcpTwoActivity both ask for one, and each
     * pager keeps the pages it is given. Only 0–3 build a fragment; any other index returns null.
     */
    public static Fragment createFragment(int index) {
        Fragment fragment = null;
        switch (index) {
            case 0:
                fragment = new ZGTCFirstFragment();
                break;
            case 1:
                fragment = new ZGTCKJContentFragment();
                break;
            case 2:
                fragment = new ZGTCZXContentFragment();
                break;
            case 3:
                fragment = new MineFragment();
                break;

        }
        return fragment;
    }
}
