/*
 * Tests ten fortune and picture screens. For each screen, every one of tabs 0 to 2 must set the
 * title and show a line of its own page with the site chrome stripped. The third picture screen's
 * title must show only away from its first tab. On the first screen, a link to the site's home
 * stays put, while any other link in its second tab opens BaseWebViewActivity with the URL as the
 * "url" extra. The tab helper waits for list rows as well as settling, because some tabs show a
 * ListView instead of a web page.
 */
package lzsy.jzb.activity.fengshui;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FortuneScreensTest {
    /**
     * The site's home URL; the last test compares links against it.
     */
    private static final String SITE = "https://m.meiguoshenpo.com/";

    /** Each screen with the title and a line of its own page for tabs 0, 1 and 2. */
    private static final Object[][] SCREENS = {
            {FsLhbgOneActivity.class, "专题", "白羊座的爱情观专题解读", "星座", "查询你的太阳星座", "生日", "每天的生日性格解析"},
            {FsLhbgTwoActivity.class, "生日", "坚毅的领导者", "星座", "白羊座与狮子座配对", "六合专题", "属鼠人的性格与运势"},
            {FsLhxszlOneActivity.class, "风水", "鱼缸摆放有讲究", "占卜", "塔罗牌占卜今日运势", "抽签", "观音灵签"},
            {FsLhxszlTwoActivity.class, "星座", "白羊座与狮子座配对", "生日", "3月15日出生的人", "黄历", "农历丙午年正月初一"},
            {LhbdTwoLhActivity.class, "血型分析", "A型血与O型血配对", "预言", "诺查丹玛斯预言解读", "黄历", "2026年日历表"},
            {LhxjOneActivity.class, "黄历", "今日宜嫁娶出行", "生日", "4月8日生日书", "大师", "命理大师谈丙午年"},
            {LhxjTwoActivity.class, "风水详解", "大门朝向有讲究", "星座", "白羊座与狮子座配对", "六合抽签", "观音灵签"},
            {SlCkbdOneActivity.class, "花草", "唯美花草动态图片", "艺术", "艺术动态图片", "时尚", "秀场时尚动图"},
            {SlCkbdTwoActivity.class, "时尚", "秀场时尚动图", "风景", "山川湖海风景动图", "动物", "可爱动物动态图片"},
            {SlckbdThreeActivity.class, "唯美", "唯美意境动态图片", "设计", "创意平面设计动图", "速写", "铅笔速写过程动图"},
    };

    @Before
    public void pages() throws Exception {
        SiteServer.serve(new File("stubs/pages"));
        Device.freshProcess();
    }

    /** Selects a tab and waits for its page: the web page, or the rows of a list. */
    static View tab(FragmentActivity activity, int position) {
        View page = Start.tab(activity, position);
        // A tab showing a web page has no listview, so the loop is skipped for it.
        ListView list = page.findViewById(R.id.listview);
        // Up to 500 rounds of 10 ms, about 5 s, idling the main looper until the list has rows; if
        // none appear the page is returned anyway.
        for (int i = 0; list != null && i < 500 && list.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
        return page;
    }

    @Test
    public void eachScreenShowsItsThreeCleanedPages() throws Exception {
        for (Object[] screen : SCREENS) {
            // Each screen starts from a fresh process and is finished at the end of its round.
            Device.freshProcess();
            FragmentActivity activity = Robolectric.setupActivity((Class<? extends FragmentActivity>) screen[0]);
            TextView title = activity.findViewById(R.id.tv_title);
            for (int i = 0; i < 3; i++) {
                String shown = Device.describe(tab(activity, i));
                String where = screen[0] + " tab " + i + ": " + shown;
                // For tab i the row holds the title at 1 + 2i and the line at 2 + 2i, so tab 2
                // uses columns 5 and 6.
                assertEquals(where, screen[1 + 2 * i], title.getText().toString());
                assertTrue(where, shown.contains((String) screen[2 + 2 * i]));
                // The same five chrome strings must be absent from every tab of every screen.
                assertFalse(where, shown.contains("登录") || shown.contains("栏目导航") || shown.contains("版权所有")
                        || shown.contains("返回顶部") || shown.contains("三联网"));
            }
            activity.finish();
        }
    }

    @Test
    public void theThirdPictureScreenHidesItsTitleOnlyOnTheFirstTab() {
        SlckbdThreeActivity activity = Robolectric.setupActivity(SlckbdThreeActivity.class);
        View title = activity.findViewById(R.id.tv_title);
        // The title is hidden on the first tab, shown on the second, and hidden again on the way
        // back.
        assertEquals(View.GONE, title.getVisibility());
        tab(activity, 1);
        assertEquals(View.VISIBLE, title.getVisibility());
        tab(activity, 0);
        assertEquals(View.GONE, title.getVisibility());
    }

    @Test
    public void theSiteHomeLinkStaysAndOtherLinksOpenTheWebScreen() {
        FsLhbgOneActivity activity = Robolectric.setupActivity(FsLhbgOneActivity.class);
        WebView topic = Device.webViews(tab(activity, 0)).get(0);
        WebView query = Device.webViews(tab(activity, 1)).get(0);

        // Returning true for the site's home shows the first tab handles that link itself.
        assertTrue(shadowOf(topic).getWebViewClient().shouldOverrideUrlLoading(topic, SITE));
        shadowOf(topic).getWebViewClient().shouldOverrideUrlLoading(topic, SITE + "match/list.html");
        shadowOf(query).getWebViewClient().shouldOverrideUrlLoading(query, SITE);
        // None of the three calls started a screen: both links in the first tab and the home link
        // in the second tab stay where they are.
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(query).getWebViewClient().shouldOverrideUrlLoading(query, SITE + "match/list.html");
        // A non-home link in the second tab starts the web screen.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SITE + "match/list.html", next.getStringExtra("url"));
    }
}
