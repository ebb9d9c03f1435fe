/*
 * Runs each screen listed in SCREENS and checks its bottom navigation labels. Each of its three
 * tabs must show a cleaned web page that holds the tab's own line and none of the CHROME words.
 * freshProcess runs before every screen, not just every test, so each screen builds its fragments
 * anew instead of getting ones cached in a factory's static map. A second test follows the banner
 * of BYDRActivity's first tab. It checks the image list, the turn to the next image after three
 * seconds of looper time, and that every image view finally gets a drawable.
 */
package lzsy.jzb.activity.qipai;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.sy.resfrk.R;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import host.Device;
import host.SiteServer;
import host.Start;
import lzsy.jzb.factory.BYDRFragmentFactory;
import lzsy.jzb.html.anqu.BYGLFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QipaiScreensTest {
    /** Each screen, its three tab labels, and a line only its tab's own page holds. */
    private static final Object[][] SCREENS = {
            {BYDRActivity.class, "捕鱼攻略\n游戏头条\n游戏评测", "新手如何快速升级", "王者荣耀新英雄", "画面精美操作简单"},
            {QpGpActivity.class, "股票市场\n股票公司\n股票研报", "成交额突破万亿", "净利润同比增长", "消费板块估值回升"},
            {QpGtqpActivity.class, "四国军棋\n麻将规则\n斗地主规则", "炸弹放在军旗附近", "起手十三张牌", "拿走三张底牌"},
            {QpBkqpgfOneActivity.class, "斗地主技巧\n斗地主玩法\n四人斗地主", "记住已出的大牌", "轮流出牌", "四人用两副牌"},
            {QpBkqpGfTwoActivity.class, "免费斗地主\n憋七\n四副升级", "无需充值", "向两边接牌", "四副牌打升级"},
            {QpBkqpptOneActivity.class, "斗地主\n斗地主规则\n斗地主技巧", "春天是什么意思", "炸弹能压王炸吗", "怎样算牌"},
            {QpBkqpptTwoActivity.class, "斗地主残局\n癞子斗地主\n四人斗地主", "地主先手必胜", "随机一张癞子牌", "四人用两副牌"},
            {QpSdyOneActivity.class, "三打一\n拱猪\n干瞪眼", "一人对抗其余三人", "黑桃Q是猪", "大一点的牌"},
            {QpSdyTwoActivity.class, "常州三打一\n升级\n跑得快", "底牌八张", "抓分超过八十分", "各十六张牌"},
            {QpSdyqpOneActivity.class, "炒地皮\n斗兽棋\n三打一", "又叫三打哈", "老鼠却能吃象", "一人对抗其余三人"},
            {QpSdyqpTwoActivity.class, "飞行棋\n拱猪\n常州三打一", "掷到六点才能起飞", "黑桃Q是猪", "底牌八张"},
            {QpXmqpTwoActivity.class, "麻将口诀\n龙岗麻将\n温州麻将", "宁拆边张不拆坎", "鸡胡也能和牌", "财神可以替代任意牌"},
            {QpjxmjTwoActivity.class, "欢乐麻将\n麻将规则\n放炮麻将", "只能碰不能吃", "起手十三张牌", "放炮者一人付钱"},
            {QpjxmjoneActivity.class, "麻将口诀\n麻将牌型\n四人麻将", "宁拆边张不拆坎", "七对子", "庄家先摸十四张牌"},
            {QpxmqpOneActivity.class, "熊猫麻将\n四人麻将\n麻将规则", "休闲麻将", "庄家先摸十四张牌", "起手十三张牌"},
    };
    /** Chrome of the three sites that the tabs' fragments strip: headers, breadcrumbs, extra blocks, footers. */
    private static final String[] CHROME = {"登录", "当前位置", "相关推荐", "查看更多", "联系我们", "版权所有"};

    @Before
    public void pages() throws Exception {
        SiteServer.serve(new File("stubs/pages"));
        Device.freshProcess();
    }

    /**
     * Wraps Start.tab and also asserts that the pager really moved to the requested position, so a
     * different tab's page cannot pass as the right one.
     */
    private static View tab(FragmentActivity activity, int position) {
        View page = Start.tab(activity, position);
        assertEquals(position, ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem());
        return page;
    }

    @Test
    public void eachScreenShowsThreeTabsEachWithItsOwnCleanedPage() throws Exception {
        for (Object[] screen : SCREENS) {
            // Cleared per screen, so a fragment cached by the previous screen's factory is never
            // shown on this one.
            Device.freshProcess();
            FragmentActivity activity = Robolectric.setupActivity((Class<? extends FragmentActivity>) screen[0]);
            // describe joins visible texts with newlines and trims the end, so the labels must
            // match exactly and in order.
            assertEquals(screen[1], Device.describe(activity.findViewById(R.id.bottom_navigation_bar)));
            for (int i = 0; i < 3; i++) {
                String shown = Device.describe(tab(activity, i));
                // screen[2 + i] is the line of tab i: columns 2, 3 and 4 hold tabs 0, 1 and 2.
                assertTrue(screen[0] + " " + i + ": " + shown, shown.contains("[page] ") && shown.contains((String) screen[2 + i]));
                for (String chrome : CHROME) {
                    assertFalse(screen[0] + " " + i + ": " + shown, shown.contains(chrome));
                }
            }
        }
    }

    @Test
    public void theFishingGuideBannerTurnsThroughItsThreeImages() {
        BYDRActivity activity = Robolectric.setupActivity(BYDRActivity.class);
        Banner banner = tab(activity, 0).findViewById(R.id.banner);
        // The factory's fragment for position 0 is read for its images field; the cast requires it
        // to be a BYGLFragment.
        BYGLFragment guide = (BYGLFragment) BYDRFragmentFactory.createFragment(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(Arrays.asList(R.drawable.ic_banner_by1, R.drawable.ic_banner_by2, R.drawable.ic_banner_by3), guide.images);

        ViewPager images = (ViewPager) banner.getChildAt(0);
        assertEquals(3, images.getAdapter().getCount());
        // Advancing the looper by 3000 ms lets the banner's auto-play step once, from item 0 to
        // item 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, images.getCurrentItem());
        // Glide decodes on its own threads and answers through the main looper.
        long end = System.currentTimeMillis() + 10000;
        while (!allLoaded(images) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // Three child image views are expected, all with a drawable.
        assertEquals(3, images.getChildCount());
        assertTrue(allLoaded(images));
    }

    /**
     * Returns true when every child image view has a drawable; an empty pager also counts as
     * loaded, which is why the child count is checked on its own.
     */
    private static boolean allLoaded(ViewPager images) {
        for (int i = 0; i < images.getChildCount(); i++) {
            if (((ImageView) images.getChildAt(i)).getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
