/*
 * Tests CpJddActivity's four bottom tabs (home page, draws with an inner strip, news, and mine
 * with an update check), plus reloading after a failed fetch, the geolocation prompt, and two
 * screens that show the same draw pages. Start.tab picks a tab and returns its view, and
 * Device.describe gives that view's text. As the draws assertion shows, describe lists text views
 * one per line and puts a page's text after a "[page] " marker. Every test starts from stubs/pages
 * and Device.freshProcess.
 */
package lzsy.jzb.activity.cp;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sy.resfrk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import host.Device;
import host.SiteServer;
import host.Start;
import lzsy.jatz.Base.NavigationTabStrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CpJddActivityTest {

    @Before
    public void pages() throws Exception {
        SiteServer.serve(new File("stubs/pages"));
        Device.freshProcess();
    }

    @Test
    public void eachTabShowsItsCleanedPageOrItsOwnView() {
        CpJddActivity activity = Robolectric.setupActivity(CpJddActivity.class);
        TextView title = activity.findViewById(R.id.tv_title);

        String home = Device.describe(Start.tab(activity, 0));
        assertEquals("首页", title.getText().toString());
        assertTrue(home, home.contains("双色球第2026145期开奖"));
        assertFalse(home, home.contains("登录") || home.contains("网站公告") || home.contains("版权所有") || home.contains("下一页"));

        String draws = Device.describe(Start.tab(activity, 1));
        assertEquals("开奖", title.getText().toString());
        // The strip's three labels come first, then the inner page; the site's own lottery picker
        // line must have been stripped.
        assertTrue(draws, draws.startsWith("双色球\n福彩3D\n七乐彩\n[page] 全国开奖 中彩网 双色球最新开奖"));
        assertFalse(draws, draws.contains("选择彩种"));

        String news = Device.describe(Start.tab(activity, 2));
        // The news tab has no title assertion; only its article line and the absence of the site's
        // back bar are checked.
        assertTrue(news, news.contains("大乐透奖池滚存至8亿") && !news.contains("彩客网 返回"));

        View mine = Start.tab(activity, 3);
        assertEquals("我的", title.getText().toString());
        mine.findViewById(R.id.ll_mine_checkupdata).performClick();
        // Moves the main looper's clock on by 1.5 s, so work posted with a delay up to then runs
        // before the toast is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDrawStripSwitchesInnerPages() {
        CpJddActivity activity = Robolectric.setupActivity(CpJddActivity.class);
        View draws = Start.tab(activity, 1);
        NavigationTabStrip strip = draws.findViewById(R.id.zcw_qgkj_tabs);
        ViewPager inner = draws.findViewById(R.id.zcw_qgkj_vp_content);

        strip.getChildAt(2).performClick();
        Device.settle(draws);
        assertEquals(2, inner.getCurrentItem());
        // Clicking a strip child moves the inner pager and the selected state from child 0 to
        // child 2.
        assertTrue(strip.getChildAt(2).isSelected() && !strip.getChildAt(0).isSelected());
        assertTrue(Device.describe(draws), Device.describe(draws).contains("七乐彩最新开奖"));
    }

    @Test
    public void aFailedFetchShowsTheErrorViewAndReloadFetchesAgain() throws Exception {
        // The empty folder is served before setup, so the home tab's first fetch fails.
        SiteServer.serve(Files.createTempDirectory("no-pages").toFile());
        CpJddActivity activity = Robolectric.setupActivity(CpJddActivity.class);
        View home = Start.tab(activity, 0);
        TextView reload = home.findViewById(R.id.reload_tv);
        assertNotNull(reload);
        // A failed fetch leaves the tab with no web view at all.
        assertTrue(Device.webViews(home).isEmpty());

        // The real pages come back before the click, so the reload's fetch succeeds.
        SiteServer.serve(new File("stubs/pages"));
        reload.performClick();
        Device.settle(home);
        WebView webView = Device.webViews(home).get(0);
        assertTrue(Device.pageText(webView).contains("双色球第2026145期开奖"));
    }

    @Test
    public void aPageGetsTheLocationOnlyWhenTheUserAllowsIt() {
        CpJddActivity activity = Robolectric.setupActivity(CpJddActivity.class);
        WebView webView = Device.webViews(Start.tab(activity, 0)).get(0);
        List<String> answers = new ArrayList<>();
        // The callback records origin, allow and retain; nothing is recorded until the dialog is
        // answered.
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("http://m.zhcw.com",
                (origin, allow, retain) -> answers.add(origin + " " + allow + " " + retain));
        assertTrue(answers.isEmpty());

        // The negative button denies, and idling runs the click's posted work before the answer is
        // read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Denial passes false for allow and false for retain.
        assertEquals("[http://m.zhcw.com false false]", answers.toString());
    }

    @Test
    public void twoScreensWithTheSameDrawPagesEachShowThem() {
        // Both screens start in one process without a freshProcess between them, and each must
        // still show the draw page.
        View first = Start.tab(Robolectric.setupActivity(CpJddActivity.class), 1);
        View second = Start.tab(Robolectric.setupActivity(CpSsqTwoActivity.class), 1);
        assertTrue(Device.describe(first), Device.describe(first).contains("双色球最新开奖"));
        assertTrue(Device.describe(second), Device.describe(second).contains("双色球最新开奖"));
    }
}
