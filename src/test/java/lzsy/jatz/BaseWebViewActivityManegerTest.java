/*
 * Each test writes markup for a URL into a new temporary folder, opens that URL in
 * BaseWebViewActivity and parses with Jsoup the HTML last loaded into its web view. The checks
 * therefore look at the markup after the site rule has run, not at rendered text. A page is opened
 * from the application context, so no home screen has to be started first.
 */
package lzsy.jatz;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import host.Device;
import host.SiteServer;
import lzsy.jatz.Base.BaseWebViewActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Site rules of setAllShow on pages with fewer or more of the parts they strip. */
@RunWith(RobolectricTestRunner.class)
public class BaseWebViewActivityManegerTest {
    /**
     * A new folder for each test, served by SiteServer, into which opened writes the pages.
     */
    private File pages;

    @Before
    public void folder() throws Exception {
        pages = Files.createTempDirectory("pages").toFile();
        SiteServer.serve(pages);
    }

    /** Serves html at url, opens the link as a tapped link is opened and returns the cleaned page. */
    private Document opened(String url, String html) throws Exception {
        // The page is written before the screen starts, because setup begins the fetch.
        SiteServer.page(pages, url, html);
        Activity opened = Robolectric.buildActivity(BaseWebViewActivity.class,
                BaseWebViewActivity.getIntent(RuntimeEnvironment.getApplication(), url, "资讯")).setup().get();
        View content = opened.findViewById(android.R.id.content);
        Device.settle(content);
        WebView webView = Device.webViews(content).get(0);
        // The cleaned page is read from the last loadDataWithBaseURL call, so the test sees the
        // markup that the screen produced and not the served file.
        return Jsoup.parse(shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void anArticleWithFewerThanThreeParagraphsIsShownWithoutThem() throws Exception {
        Document page = opened("http://m.310win.com/Trade/Info/Article.aspx?id=88",
                "<h1>双色球第146期开奖</h1><div><p>红球 03 08 15</p><p>蓝球 09</p></div>");
        // Two paragraphs is fewer than three, so they are removed and only the heading's text is
        // left in the body.
        assertEquals("双色球第146期开奖", page.body().text());
    }

    @Test
    public void everyIframeMoreLinkAndFurtherTitleListIsStripped() throws Exception {
        Document cjcp = opened("http://m.cjcp.com.cn/zixun/2301.html", "<h1>大乐透走势分析</h1>"
                + "<iframe></iframe><div class=\"zj_more\">更多</div><iframe></iframe><div class=\"zj_more\">更多</div>"
                + "<iframe></iframe><div class=\"zj_more\">更多</div>");
        // Three iframes and three "more" blocks go in, and the text together with both counts must
        // read as the heading followed by 0 and 0, so none of them survive.
        assertEquals("大乐透走势分析 0 0", cjcp.body().text() + " " + cjcp.select("iframe").size() + " " + cjcp.select(".zj_more").size());

        Document d1xz = opened("http://m.d1xz.net/fs/1001.aspx", "<ul class=\"public_title_list\"><li>客厅风水</li></ul>"
                + "<ul class=\"public_title_list\"><li>卧室风水</li></ul><ul class=\"public_title_list\"><li>厨房风水</li></ul>");
        // Of three title lists only the first one's text remains.
        assertEquals("客厅风水", d1xz.body().text());
    }
}
