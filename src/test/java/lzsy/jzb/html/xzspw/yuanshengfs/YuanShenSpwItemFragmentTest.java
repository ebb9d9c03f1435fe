/*
 * Tests the list tab of LhxjTwoActivity, which hides its rl_dhbj spinner once loading ends and
 * fills a ListView with entries. With the usual pages served, three entries appear, and tapping
 * one opens BaseWebViewActivity with its link. With a page that lacks the list, or with no page at
 * all, the spinner is still hidden and the list stays empty. Each run calls freshProcess, so the
 * cached fragment is rebuilt against the folder being served.
 */
package lzsy.jzb.html.xzspw.yuanshengfs;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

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
import lzsy.jatz.Base.BaseWebViewActivity;
import lzsy.jzb.activity.fengshui.LhxjTwoActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The list tab of LhxjTwoActivity, whose fragment gets ApiContent.SPFSZZ. */
@RunWith(RobolectricTestRunner.class)
public class YuanShenSpwItemFragmentTest {

    @Before
    public void pages() throws Exception {
        SiteServer.serve(new File("stubs/pages"));
        Device.freshProcess();
    }

    /** The list tab of the screen, once its spinner is hidden and, if rows are due, they are shown. */
    private View listTab(LhxjTwoActivity activity, boolean rowsDue) throws InterruptedException {
        View page = Start.page(activity, (ViewPager) activity.findViewById(R.id.viewPager), 0);
        ListView list = page.findViewById(R.id.listview);
        // Loops up to 500 times with 10 ms sleeps, about five seconds, while the spinner shows or,
        // when rows are due, the list has no children yet.
        for (int i = 0; i < 500 && (page.findViewById(R.id.rl_dhbj).getVisibility() == View.VISIBLE
                || rowsDue && list.getChildCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Rows would be posted just after the spinner is hidden.
        Thread.sleep(50);
        // This last idle runs whatever was posted during the sleep above.
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    @Test
    public void listsTheEntriesUnderListBoxAndATapOpensOne() throws Exception {
        LhxjTwoActivity activity = Robolectric.setupActivity(LhxjTwoActivity.class);
        View page = listTab(activity, true);
        ListView list = page.findViewById(R.id.listview);
        assertEquals(View.GONE, page.findViewById(R.id.rl_dhbj).getVisibility());
        // The ad entry without dt and img is skipped.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("大门朝向有讲究\n卧室床头摆放风水\n客厅镜子的禁忌", Device.describe(list));

        // Tapping position 1 must open the second entry's own link, passed in the "url" extra.
        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("https://m.meiguoshenpo.com/fengshui/zhuzhai/2026/102.html", next.getStringExtra("url"));
    }

    @Test
    public void aPageWithoutListBoxOrNoPageLeavesTheListEmpty() throws Exception {
        File folder = Files.createTempDirectory("no-list").toFile();
        SiteServer.page(folder, "https://m.meiguoshenpo.com/fengshui/zhuzhai/",
                "<html><body><header>美国神婆网</header><p>本栏目暂无文章</p></body></html>");
        // The same checks run twice: once with a page that has no list box, once with an empty
        // folder so that the fetch fails.
        for (boolean pageThere : new boolean[]{true, false}) {
            // The folder is swapped before freshProcess and setup, so the rebuilt fragment fetches
            // from the folder chosen for this pass.
            SiteServer.serve(pageThere ? folder : Files.createTempDirectory("no-pages").toFile());
            Device.freshProcess();
            View page = listTab(Robolectric.setupActivity(LhxjTwoActivity.class), false);
            assertEquals(View.GONE, page.findViewById(R.id.rl_dhbj).getVisibility());
            // Neither case yields rows; the adapter still exists, with a count of 0.
            assertEquals(0, ((ListView) page.findViewById(R.id.listview)).getAdapter().getCount());
        }
    }
}
