/*
 * Serves HTML written in each test for a fragment's URL from a new temp folder and returns the
 * text the fragment finally shows. The HTML lacks some of the parts the fragment's cleaning
 * removes. The expected strings show that the cleaning keeps the remaining content instead of
 * blanking the page.
 */
package lzsy.jzb.html;

import android.support.v4.app.FragmentActivity;
import android.webkit.WebView;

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
import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebFragment;
import lzsy.jzb.html.ckfshtml.CKFirstFragment;
import lzsy.jzb.html.ckfshtml.FirstKjFragment;
import lzsy.jzb.html.ckfshtml.XLXWFragment;
import lzsy.jzb.html.hbrc.HbrcFirstFragment;
import lzsy.jzb.html.zgtchtml.ZGTCTrueFirstFragment;

import static org.junit.Assert.assertEquals;

/** Tab pages whose site sends fewer of the parts that their cleaning removes. */
@RunWith(RobolectricTestRunner.class)
public class PageShapeTest {
    /**
     * A new temp folder for each test, so pages written in one test never answer another.
     */
    private File pages;

    @Before
    public void folder() throws Exception {
        pages = Files.createTempDirectory("pages").toFile();
        SiteServer.serve(pages);
    }

    /** Serves html at url, shows the fragment in a screen of its own and returns its page's text. */
    private String shown(BaseWebFragment fragment, String url, String html) throws Exception {
        SiteServer.page(pages, url, html);
        // A bare FragmentActivity hosts the fragment, so only the fragment's own loading and
        // cleaning shape the result.
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow attaches the fragment at once, so getView is not null on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Device.settle(fragment.getView());
        return Device.pageText((WebView) fragment.getView().findViewById(R.id.webview));
    }

    @Test
    public void aPageWithFewerPartsThanTheCleaningRemovesShowsTheRest() throws Exception {
        assertEquals("福彩3D 5 8 2", shown(new FirstKjFragment(), ApiContent.YDNKJ,
                "<p>福彩3D 5 8 2</p>"));
        // Here the header and the first list item are dropped, and only the second item remains.
        assertEquals("双色球奖池滚存", shown(new XLXWFragment(), ApiContent.XLXW,
                "<header>滴滴打票</header><ul><li>资讯</li><li>双色球奖池滚存</li></ul>"));
        assertEquals("排列三 每日开奖", shown(new CKFirstFragment(), ApiContent.CKFIRST,
                "<div class=\"floatrow\">排列三</div><div class=\"floatrow\">每日开奖</div>"));
        assertEquals("大乐透 第26146期", shown(new ZGTCTrueFirstFragment(), ApiContent.ZGTCFIRST,
                "<p>大乐透 第26146期</p>"));
        // Both tbl-cell blocks are dropped, and only the paragraph remains.
        assertEquals("名企招聘", shown(new HbrcFirstFragment(), ApiContent.hbrcw,
                "<div class=\"tbl-cell\">登录</div><div class=\"tbl-cell\">注册</div><p>名企招聘</p>"));
    }
}
