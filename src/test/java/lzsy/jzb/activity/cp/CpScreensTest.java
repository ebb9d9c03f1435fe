/*
 * Runs one test per lottery home screen. Each picks one or two tabs through the tab helper, which
 * checks that the pager position and the title follow the pick, then checks with shows that a line
 * of the tab's own page is present and the site chrome strings are not. label finds a text view by
 * its text so dlt can check the colour of an unpicked tab. Every test starts from stubs/pages and
 * Device.freshProcess.
 */
package lzsy.jzb.activity.cp;

import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Each lottery home screen: a picked tab moves the pager and the title and shows its own cleaned page. */
@RunWith(RobolectricTestRunner.class)
public class CpScreensTest {

    @Before
    public void pages() throws Exception {
        SiteServer.serve(new File("stubs/pages"));
        Device.freshProcess();
    }

    /** Picks the tab at position, checks that the pager and the title follow, and returns what the tab shows. */
    static String tab(FragmentActivity activity, int position, String title) {
        View page = Start.tab(activity, position);
        // The activity's main pager must be at the picked position after Start.tab.
        assertEquals(position, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals(title, ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        return Device.describe(page);
    }

    /**
     * content must appear and every chrome string must be absent; each failure prints the whole
     * shown text.
     */
    private static void shows(String shown, String content, String... chrome) {
        assertTrue(shown, shown.contains(content));
        for (String part : chrome) {
            assertFalse(shown, shown.contains(part));
        }
    }

    /** The text view under root that reads text. */
    private static TextView label(View root, String text) {
        // The root is checked before its children, so the search is depth first and returns the
        // first match in child order, or null when none matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        // The instanceof check runs in the loop condition, so a view that is not a group ends the
        // loop at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = label(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static FragmentActivity start(Class<? extends FragmentActivity> screen) {
        return Robolectric.setupActivity(screen);
    }

    @Test
    public void dlt() {
        FragmentActivity activity = start(CpDltActivity.class);
        // Apart from the article line, the prediction tab must be free of the login bar, the
        // carousel ad, the more-predictions link and the app download line.
        shows(tab(activity, 0, "预测"), "双色球第2026146期预测", "登录 注册", "轮播广告", "更多预测", "下载一点牛APP");
        // the tabs not picked are drawn in red
        assertEquals(activity.getResources().getColor(R.color.red), label(activity.findViewById(R.id.bottom_navigation_bar), "开奖").getCurrentTextColor());
        // The same activity is reused, so picking tab 1 after tab 0 must move the pager and title
        // again.
        shows(tab(activity, 1, "开奖"), "超级大乐透第26146期开奖", "开奖公告", "彩种列表");
    }

    @Test
    public void xmcpTwo() {
        shows(tab(start(CpXmcpTwoActivity.class), 2, "资讯"), "体彩公益金资助全民健身工程", "头条", "焦点图", "切换城市");
    }

    @Test
    public void zfcpOne() {
        shows(tab(start(CpZfcpOneActivity.class), 1, "足球资讯"), "欧冠八强抽签揭晓", "中国竞彩网 登录", "足球 篮球 数字彩", "版权所有");
    }

    @Test
    public void zfcpTwo() {
        shows(tab(start(CpZfcpTwoActivity.class), 1, "开奖"), "拜仁 2:1 多特蒙德", "竞彩足球 赛果", "版权所有");
    }

    @Test
    public void xjssc() {
        shows(tab(start(CpXjsscActivity.class), 1, "开奖"), "时时彩 第20261201-056期", "彩客网 返回");
    }

    @Test
    public void fctd() {
        shows(tab(start(CpFctdActivity.class), 2, "走势"), "双色球基本走势图", "彩客网 返回");
    }

    @Test
    public void rrcpOne() {
        FragmentActivity activity = start(CpRrcpOneActivity.class);
        shows(tab(activity, 0, "首页"), "排列三 每日开奖", "彩客网 登录", "提醒", "领彩金", "首页 开奖 资讯 我的");
        // The second tab of the same activity has its own chrome, the site's top bar and a sign-up
        // bonus line.
        shows(tab(activity, 2, "资讯"), "双色球奖池滚存9.8亿", "滴滴打票 资讯 登录", "注册送彩金");
    }

    @Test
    public void rrcpTwo() {
        shows(tab(start(CpRrcpTwoActivity.class), 1, "开奖"), "全国开奖公告", "一点牛 开奖");
    }

    @Test
    public void ssqOne() {
        shows(tab(start(CpSsqOneActivity.class), 1, "开奖"), "东方6+1", "中彩网 开奖公告", "选择地区", "版权所有");
    }

    @Test
    public void ssqTwo() {
        shows(tab(start(CpSsqTwoActivity.class), 2, "讲解"), "竞彩足球过关玩法讲解", "中国竞彩网 返回", "竞彩足球 讲解", "资讯 讲堂 数据");
    }

    @Test
    public void xmcpOne() {
        String news = tab(start(CpXmcpOneActivity.class), 2, "资讯");
        shows(news, "欧冠八强抽签揭晓", "足球 篮球 数字彩");
        // The page must hold both news lines, so cleaning must not cut the list after its first
        // item.
        assertTrue(news, news.contains("CBA季后赛辽宁晋级"));
    }

    @Test
    public void esf() {
        FragmentActivity activity = start(CpEsfActivity.class);
        // The chart keeps the site's lottery bar, which this fragment leaves in.
        shows(tab(activity, 0, "走势"), "十一选五 快三 时时彩", "一点牛 走势图", "更多走势", "版权所有");
        // The draws tab must drop the competition draws entry and a line of the number-game draws
        // as well as the header bar.
        shows(tab(activity, 1, "开奖"), "全国开奖公告", "一点牛 开奖", "竞彩开奖入口", "福彩3D 2026322期");
    }

    @Test
    public void rrycpOne() {
        shows(tab(start(CpRrycpOneActivity.class), 1, "彩票开奖"), "胜负彩 第26001期", "彩客网 返回");
    }

    @Test
    public void rrycpTwo() {
        shows(tab(start(CpRrycpTwoActivity.class), 0, "篮球"), "NBA常规赛：湖人主场迎战勇士", "彩客网 返回");
    }

    @Test
    public void qxcpTwo() {
        shows(tab(start(CpQxcpTwoActivity.class), 2, "分析"), "双色球第2026146期走势分析", "中彩网 分析", "专家擂台", "滚动广告");
    }
}
