/*
 * Checks several tabbed home screens. For each screen in SCREENS, each tab must set the shared
 * title and show a web page that holds the tab's own line but not a piece of site chrome its
 * fragment strips. Before each test, pages are served from stubs/pages. freshProcess then clears
 * every static Map in the app's factory classes, so no fragment from an earlier test is reused.
 * Two further tests follow the Hbrc home page's link routing through its WebViewClient, and the
 * ZDZP screen's reload after a failed fetch.
 */
package lzsy.jzb.activity.jzwzhb;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.sy.resfrk.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import host.Device;
import host.SiteServer;
import host.Start;
import lzsy.ApiContent;
import lzsy.jatz.Base.BaseWebViewActivity;
import lzsy.jzb.activity.JrwMrbyzxActivity;
import lzsy.jzb.activity.ZDZPActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JobHomeScreensTest {

    /** Per home screen, per tab: the title, text of the tab's own page, and chrome its fragment strips. */
    private static final Object[][] SCREENS = {
            {FanLiActivity.class, new String[][]{
                    {"最新兼职", "周末超市促销员", "切换城市"},
                    {"兼职资讯", "大学生兼职如何防骗", "下载兼职吧APP"},
                    {"兼职团队", "星光校园派单团队", "兼职吧 登录"}}},
            {FanLiTwoActivity.class, new String[][]{
                    {"面试技巧", "群面时怎样脱颖而出", "沪江网校"},
                    {"职场资讯", "商务宴请的座次礼仪", "打开沪江APP"},
                    {"薪资技巧", "应届生起薪调查报告", "热门资讯"}}},
            {HbrcActivity.class, new String[][]{
                    {"首页 ", "软件测试工程师", "个人登录"},
                    {"招聘会", "湖北人才市场综合招聘会", "往期回顾"},
                    {"校园招聘", "武汉大学2026届毕业生双选会", "搜索职位"},
                    {"服务大厅", "流动人员档案查询", "版权所有"}}},
            {HbTthbActivity.class, new String[][]{
                    {"红包福利", "支付宝天天领红包", "广告位招租"},
                    {"红包羊毛", "银行APP签到领5元话费", "站长推荐"},
                    {"网购红包", "京东满199减100品类券", "Copyright"}}},
            {HbJrhbTwoActivity.class, new String[][]{
                    {"外卖红包", "肯德基早餐券", "领券再买更省钱"},
                    {"出行红包", "滴滴快车券", "合作伙伴推荐"},
                    {"电商红包", "天猫超市满99减20", "首页 领券 我的"}}},
            {YxwzylActivity.class, new String[][]{
                    {"游戏资讯", "茶苑春季棋牌大赛开赛", "往期赛事回顾"},
                    {"优惠", "空调以旧换新补贴500元", "领券再买更省钱"},
                    {"活动", "新用户注册送30元无门槛券", "签到 收藏"}}},
            {JrwMrbyzxActivity.class, new String[][]{
                    {"美女资料", "春季敏感肌护理指南", "本周封面专题"},
                    {"时尚", "早春风衣的五种穿法", "表情"},
                    {"资讯", "周末城市近郊慢生活", "分享到微博"},
                    {"观点", "独立女性的理财观", "频道精选"}}},
    };

    @Before
    public void pages() throws Exception {
        // Pages come from the stubs/pages folder and are served before any screen is built in the
        // test.
        SiteServer.serve(new File("stubs/pages"));
        Device.freshProcess();
    }

    /**
     * Returns the WebViewClient the fragment installed, so tests can call shouldOverrideUrlLoading
     * directly, as the engine would on a link tap.
     */
    private static WebViewClient client(WebView webView) {
        return shadowOf(webView).getWebViewClient();
    }

    @Test
    public void eachTabOfEachHomeScreenShowsItsOwnCleanedPage() {
        for (Object[] screen : SCREENS) {
            @SuppressWarnings("unchecked")
            FragmentActivity activity = Robolectric.setupActivity((Class<? extends FragmentActivity>) screen[0]);
            TextView title = activity.findViewById(R.id.tv_title);
            String[][] tabs = (String[][]) screen[1];
            for (int i = 0; i < tabs.length; i++) {
                String shown = Device.describe(Start.tab(activity, i));
                // The failure message holds the class, the tab index and everything shown, so a
                // failing row can be found from the message alone.
                String where = screen[0] + " tab " + i + ": " + shown;
                assertEquals(where, tabs[i][0], title.getText().toString());
                // describe prefixes a visible web view's text with "[page] ", so this needs a real
                // page under the tab, not just text views that happen to match.
                assertTrue(where, shown.contains("[page] ") && shown.contains(tabs[i][1]));
                // The third entry is chrome of the site; finding it means the fragment's cleaning
                // did not remove it.
                assertFalse(where, shown.contains(tabs[i][2]));
            }
        }
    }

    @Test
    public void hbrcHomeLinksToTheOtherTabsSwitchTabsAndOtherLinksOpenAPage() {
        HbrcActivity activity = Robolectric.setupActivity(HbrcActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewPager);
        TextView title = activity.findViewById(R.id.tv_title);
        WebView home = Device.webViews(Start.tab(activity, 0)).get(0);
        // On the home tab the title bar is hidden; it is expected to appear once another tab is
        // selected.
        assertEquals(View.GONE, title.getVisibility());

        String[] tabLinks = {ApiContent.hbrczph, ApiContent.hbrcxyzp, ApiContent.hbrcfwdt};
        for (int i = 0; i < tabLinks.length; i++) {
            // Each tab link is consumed and moves the pager: link i selects tab i + 1, so hbrcfwdt
            // at i = 2 selects tab 3, whose title is checked after the loop.
            assertTrue(client(home).shouldOverrideUrlLoading(home, tabLinks[i]));
            assertEquals(i + 1, pager.getCurrentItem());
            assertEquals(View.VISIBLE, title.getVisibility());
        }
        assertEquals("服务大厅", title.getText().toString());
        // Switching tabs through a link must not start any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        String job = "http://www.hbrc.com.cn/Job/wap_detail?id=5521";
        // Any other link opens BaseWebViewActivity, with the link passed in the "url" extra.
        client(home).shouldOverrideUrlLoading(home, job);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(job, next.getStringExtra("url"));

        // the service hall's own page: a phone link only tells the number, a campus link switches
        WebView hall = Device.webViews(Start.tab(activity, 3)).get(0);
        // A tel: link only shows a toast with the number and does not dial.
        client(hall).shouldOverrideUrlLoading(hall, "tel:027-87654321");
        assertEquals("请拨打电话tel:027-87654321", ShadowToast.getTextOfLatestToast());
        // A campus detail link from the service hall switches to tab 2 instead of opening a new
        // page.
        client(hall).shouldOverrideUrlLoading(hall, "http://www.hbrc.com.cn/School/wap_detail?id=92");
        assertEquals(2, pager.getCurrentItem());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void zdzpShowsItsCleanedPageAndReloadsAfterAFailedFetch() throws Exception {
        // An empty temp folder makes every fetch fail, so the screen first shows its error view
        // with reload_tv.
        SiteServer.serve(Files.createTempDirectory("no-pages").toFile());
        Activity activity = Robolectric.setupActivity(ZDZPActivity.class);
        View content = activity.findViewById(android.R.id.content);
        Device.settle(content);
        TextView reload = activity.findViewById(R.id.reload_tv);
        assertNotNull(reload);

        // Serving the real pages again before the click lets the reload succeed, and the page must
        // then show without the listed chrome.
        SiteServer.serve(new File("stubs/pages"));
        reload.performClick();
        Device.settle(content);
        String shown = Device.describe(content);
        assertTrue(shown, shown.contains("[page] ") && shown.contains("餐厅服务员 月薪4500元"));
        assertFalse(shown, shown.contains("选择城市") || shown.contains("首页 职位 我的"));
    }
}
