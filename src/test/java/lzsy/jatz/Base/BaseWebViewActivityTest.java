/*
 * Tests of BaseWebViewActivity run under Robolectric: a link in a page of CpJddActivity opens it
 * with the article cleaned, ad requests get an empty response, and a failed fetch shows a reload
 * view that fetches again. Each test runs against the folder that SiteServer serves, and the
 * before step points it at stubs/pages and calls Device.freshProcess. The third test swaps that
 * folder partway through. Page text is read only after Device.settle has been called on the view
 * that holds the web view.
 */
package lzsy.jatz.Base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.TextView;

import com.sy.resfrk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import host.Device;
import host.SiteServer;
import host.Start;
import lzsy.jzb.activity.cp.CpJddActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityTest {
    /**
     * The link that all three tests open; the stub folder holds its page, which has the article
     * line, the heading and the chrome lines asserted below.
     */
    private static final String ARTICLE = "http://m.zhcw.com/zixun/detail.jsp?id=1001";

    @Before
    public void pages() throws Exception {
        SiteServer.serve(new File("stubs/pages"));
        Device.freshProcess();
    }

    @Test
    public void aLinkInAShownPageOpensItCleaned() {
        CpJddActivity home = Robolectric.setupActivity(CpJddActivity.class);
        View page = Start.page(home, (ViewPager) home.findViewById(R.id.viewPager), 0);
        Device.settle(page);
        WebView webView = Device.webViews(page).get(0);
        // Calls the client as the web view would for a tapped link; the link is expected to start
        // a new screen rather than load in this page.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, ARTICLE);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());

        // Replays the captured intent, so the new screen gets the URL and title exactly as the tap
        // passed them.
        Activity opened = Robolectric.buildActivity(BaseWebViewActivity.class, next).setup().get();
        View content = opened.findViewById(android.R.id.content);
        Device.settle(content);
        String shown = Device.pageText(Device.webViews(content).get(0));
        assertTrue(shown, shown.contains("新建图书室一百二十间"));
        assertFalse(shown, shown.contains("滚动广告") || shown.contains("开奖直播入口") || shown.contains("版权所有"));
        // The bar title is the page's heading, not text that came with the link.
        assertEquals("福彩公益金助力乡村学校", ((TextView) opened.findViewById(R.id.nav_title)).getText().toString());
    }

    @Test
    public void adRequestsAreAnsweredEmpty() {
        // An empty title is passed here, and the next assertion expects the navigation bar to be
        // hidden for it.
        Activity opened = Robolectric.buildActivity(BaseWebViewActivity.class,
                BaseWebViewActivity.getIntent(Robolectric.setupActivity(CpJddActivity.class), ARTICLE, "")).setup().get();
        WebView webView = opened.findViewById(R.id.webview);
        assertEquals(View.GONE, opened.findViewById(R.id.lay_nav).getVisibility());
        WebResourceResponse ad = shadowOf(webView).getWebViewClient()
                .shouldInterceptRequest(webView, "https://POS.BAIDU.COM/s?hei=250");
        assertNotNull(ad);
        // A response with null data answers the ad request with nothing, while the null result for
        // the stylesheet lets the web view fetch it as usual.
        assertNull(ad.getData());
        assertNull(shadowOf(webView).getWebViewClient().shouldInterceptRequest(webView, "http://m.zhcw.com/css/main.css"));
    }

    @Test
    public void aLinkThatCannotBeFetchedShowsTheErrorViewAndReloads() throws Exception {
        // An empty folder makes every fetch fail, so the screen must show the reload view instead
        // of a page.
        SiteServer.serve(Files.createTempDirectory("no-pages").toFile());
        Activity opened = Robolectric.buildActivity(BaseWebViewActivity.class,
                BaseWebViewActivity.getIntent(Robolectric.setupActivity(CpJddActivity.class), ARTICLE, "资讯")).setup().get();
        View content = opened.findViewById(android.R.id.content);
        Device.settle(content);
        TextView reload = opened.findViewById(R.id.reload_tv);
        assertNotNull(reload);

        // The real pages are served again before the click, so only the reload's fetch can
        // succeed.
        SiteServer.serve(new File("stubs/pages"));
        reload.performClick();
        Device.settle(content);
        assertTrue(Device.pageText(Device.webViews(content).get(0)).contains("新建图书室一百二十间"));
    }
}
