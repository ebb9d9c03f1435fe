/*
 * Checks that a link tapped in the first page of three game and stock screens opens
 * BaseWebViewActivity showing that link's page cleaned by its site rule and titled with its
 * heading. The rows of LINKS drive a single loop, and every row repeats the whole path: start the
 * screen, settle its first page, tap the link, replay the started intent, settle and read the new
 * page. CHROME lists text that no row's page may still contain.
 */
package lzsy.jatz;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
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

import java.io.File;

import host.Device;
import host.SiteServer;
import host.Start;
import lzsy.jatz.Base.BaseWebViewActivity;
import lzsy.jzb.activity.qipai.BYDRActivity;
import lzsy.jzb.activity.qipai.QpGpActivity;
import lzsy.jzb.activity.qipai.QpGtqpActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityManegerQipaiTest {
    /** The screen whose first page holds the link, the link, its heading and a line of its text. */
    private static final Object[][] LINKS = {
            {QpGtqpActivity.class, "https://wap.gametea.com/zhidao/1007/2301.html", "四国军棋开局布阵详解", "军旗两侧放地雷"},
            {BYDRActivity.class, "http://m.anqu.com/news/by/1201.html", "捕鱼达人新手如何快速升级", "用低倍炮打小鱼"},
            {QpGpActivity.class, "http://m.cctvfinance.com/sczs/1001.html", "沪指收涨0.8% 成交额突破万亿", "券商和半导体板块领涨"},
    };
    /** Chrome of the gametea, anqu and cctvfinance articles that their rules strip. */
    private static final String[] CHROME = {"登录", "当前位置", "相关推荐", "标签", "资讯详情", "分享到", "网友评论",
            "相关阅读", "更多", "联系我们", "版权所有"};

    @Before
    public void pages() throws Exception {
        SiteServer.serve(new File("stubs/pages"));
        Device.freshProcess();
    }

    @Test
    public void aLinkOfAGameteaAnquOrStockPageOpensCleanedByItsSiteRule() throws Exception {
        for (Object[] link : LINKS) {
            // Each row begins from Device.freshProcess, just as the before step does for a single
            // test.
            Device.freshProcess();
            FragmentActivity home = Robolectric.setupActivity((Class<? extends FragmentActivity>) link[0]);
            View page = Start.page(home, (ViewPager) home.findViewById(R.id.viewPager), 0);
            Device.settle(page);
            WebView webView = Device.webViews(page).get(0);
            // The heading must already be in the first page, which shows that the link belongs to
            // that list before it is tapped.
            assertTrue(Device.pageText(webView).contains((String) link[2]));
            shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, (String) link[1]);
            Intent next = shadowOf(home).getNextStartedActivity();

            // The intent captured from the home screen starts the web screen, so the link and
            // title reach it as a real tap would send them.
            Activity opened = Robolectric.buildActivity(BaseWebViewActivity.class, next).setup().get();
            View content = opened.findViewById(android.R.id.content);
            Device.settle(content);
            String shown = Device.pageText(Device.webViews(content).get(0));
            assertTrue(shown, shown.contains((String) link[3]));
            // Every chrome string is checked against every row, so a string added here must be
            // absent from all three cleaned pages.
            for (String chrome : CHROME) {
                assertFalse(shown, shown.contains(chrome));
            }
            // link[2] is held as an Object, and assertEquals compares it with String.equals.
            assertEquals(link[2], ((TextView) opened.findViewById(R.id.nav_title)).getText().toString());
        }
    }
}
