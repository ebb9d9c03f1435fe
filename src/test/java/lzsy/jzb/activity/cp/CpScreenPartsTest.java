/*
 * Tests the parts inside the lottery screens' tabs: inner tab strips switching their pagers, the
 * tool grid opening a tool page, and how links in pages are routed. A link either starts
 * BaseWebViewActivity, which opened replays and reads, loads in the same tab, or only shows a
 * toast. Each test starts from stubs/pages and Device.freshProcess.
 */
package lzsy.jzb.activity.cp;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;

import com.sy.resfrk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import host.Device;
import host.SiteServer;
import host.Start;
import lzsy.jatz.Base.BaseWebViewActivity;
import lzsy.jatz.Base.NavigationTabStrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The parts inside the lottery screens' tabs: inner strips, the tool grid and the pages' links. */
@RunWith(RobolectricTestRunner.class)
public class CpScreenPartsTest {

    @Before
    public void pages() throws Exception {
        SiteServer.serve(new File("stubs/pages"));
        Device.freshProcess();
    }

    /** The screen that the last started intent of from opens, with its page settled. */
    private static String opened(Activity from) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next one
        // or null.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(BaseWebViewActivity.class, next).setup().get();
        View content = opened.findViewById(android.R.id.content);
        Device.settle(content);
        return Device.pageText(Device.webViews(content).get(0));
    }

    @Test
    public void eachInnerStripSwitchesItsPages() {
        // Each row holds the screen, bottom tab, strip id, pager id, inner page to pick and a line
        // that page must show. CpFctdActivity and CpDltActivity appear twice, once for each of
        // their strips.
        Object[][] strips = {
                {CpSsqOneActivity.class, 2, R.id.zcw_fx_tabs, R.id.zcw_fx_vp_content, 1, "福彩3D第2026322期走势分析"},
                {CpEsfActivity.class, 2, R.id.zcw_zx_tabs, R.id.zcw_zx_vp_content, 1, "彩票管理条例新规解读"},
                {CpFctdActivity.class, 0, R.id.ck_zx_tabs, R.id.ck_zx_vp_content, 0, "英超第20轮前瞻"},
                {CpFctdActivity.class, 1, R.id.tabs, R.id.vp_content, 1, "大乐透 第26146期"},
                {CpRrycpOneActivity.class, 0, R.id.dingniu_zx_tabs, R.id.dingniu_zx_vp_content, 2, "英格兰超级联赛"},
                {CpZfcpTwoActivity.class, 2, R.id.tc_zl_tabs, R.id.tc_zl_vp_content, 1, "英格兰超级联赛"},
                {CpDltActivity.class, 1, R.id.zgtc_kj_tabs, R.id.zgtc_kj_content, 1, "排列3第26291期开奖"},
                {CpDltActivity.class, 2, R.id.zgtc_zx_tabs, R.id.zgtc_zx_content, 1, "体彩公益金资助全民健身工程"},
        };
        for (Object[] strip : strips) {
            @SuppressWarnings("unchecked")
            FragmentActivity activity = Robolectric.setupActivity((Class<? extends FragmentActivity>) strip[0]);
            View tab = Start.tab(activity, (Integer) strip[1]);
            NavigationTabStrip titles = tab.findViewById((Integer) strip[2]);
            ViewPager inner = tab.findViewById((Integer) strip[3]);
            int picked = (Integer) strip[4];

            // The strip click moves the pager; Start.page then returns the view of that page for
            // settling.
            titles.getChildAt(picked).performClick();
            View shown = Start.page(activity, inner, picked);
            Device.settle(shown);
            assertEquals(picked, inner.getCurrentItem());
            assertTrue(titles.getChildAt(picked).isSelected());
            assertTrue(Device.describe(shown), Device.describe(shown).contains((String) strip[5]));
        }
    }

    @Test
    public void theToolGridOpensEachToolsPage() {
        FragmentActivity activity = Robolectric.setupActivity(CpXjsscActivity.class);
        View home = Start.tab(activity, 0);
        // The tab lists the three tool labels, one per line, before its page.
        assertTrue(Device.describe(home), Device.describe(home).startsWith("杀号神器\n历史同期\n奖金计算器\n[page] "));

        GridView grid = home.findViewById(R.id.gv_gridView);
        // The first cell's tool must open in BaseWebViewActivity, as opened asserts.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        String tool = opened(activity);
        assertTrue(tool, tool.contains("推荐杀红球 04 13 29"));
        assertFalse(tool, tool.contains("下载APP") || tool.contains("版权所有"));
    }

    @Test
    public void linksFollowEachPagesRule() throws Exception {
        // The match list hands a match to the link screen.
        FragmentActivity matches = Robolectric.setupActivity(CpZfcpTwoActivity.class);
        WebView list = Device.webViews(Start.tab(matches, 0)).get(0);
        shadowOf(list).getWebViewClient().shouldOverrideUrlLoading(list, "http://m.sporttery.cn/wap/fb_match_info.html?m=101");
        String match = opened(matches);
        assertTrue(match, match.contains("胜平负赔率 2.05 3.30 3.15"));
        // The site's back bar and the odds/data/lineup tab row are stripped from the match page.
        assertFalse(match, match.contains("中国竞彩网 返回") || match.contains("赔率 数据 阵容"));

        // A draw link of the local draws opens in the same tab.
        FragmentActivity draws = Robolectric.setupActivity(CpSsqOneActivity.class);
        View local = Start.tab(draws, 1);
        WebView web = Device.webViews(local).get(0);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://m.zhcw.com/kaijiang/index.jsp?lottery=FC_3D");
        // No screen was started, so the draw link loads in place.
        assertNull(shadowOf(draws).getNextStartedActivity());
        // The web view already holds a page, so settle would not wait for the new one.
        for (int i = 0; i < 500 && !Device.pageText(web).contains("福彩3D最新开奖"); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(Device.pageText(web), Device.pageText(web).contains("福彩3D最新开奖"));

        // The chart that has no data only says so.
        FragmentActivity charts = Robolectric.setupActivity(CpFctdActivity.class);
        WebView chart = Device.webViews(Start.tab(charts, 2)).get(0);
        shadowOf(chart).getWebViewClient().shouldOverrideUrlLoading(chart, "http://m.310win.com/chart/ChartDetail.aspx?typeId=25&chartType=0");
        // A link to a chart without data starts no screen and shows only a toast.
        assertNull(shadowOf(charts).getNextStartedActivity());
        assertEquals("暂无数据", ShadowToast.getTextOfLatestToast());
    }
}
