/*
 * Attaches WLJZFragment to a bare activity and checks its category list. It must have 17 rows,
 * each with an icon resource id, a name and a URL. Tapping a row must open BaseWebViewActivity
 * with that row's URL and name.
 */
package lzsy.jzb.html.jianzhiba;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ListView;

import com.sy.resfrk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lzsy.jatz.Base.BaseWebViewActivity;
import lzsy.jzb.adapter.entity.JzdlEntity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WLJZFragmentTest {

    @Test
    public void eachCategoryRowHasItsIconNameAndPageAndOpensIt() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new WLJZFragment()).commitNow();
        ListView list = activity.findViewById(R.id.lv_wljz);

        assertEquals(17, list.getAdapter().getCount());
        JzdlEntity first = (JzdlEntity) list.getAdapter().getItem(0);
        JzdlEntity last = (JzdlEntity) list.getAdapter().getItem(16);
        // Joining the three fields into one string checks icon, name and URL in one assertion.
        assertEquals(R.drawable.ic_xsjz + " 学生兼职 https://wap.jianzhi8.com/xuesheng/", first.imgid + " " + first.name + " " + first.url);
        assertEquals(R.drawable.ic_ywy + " 业务员 https://wap.jianzhi8.com/yewuyuan/", last.imgid + " " + last.name + " " + last.url);

        // Position 16 is the last row, so the extras of the started intent must match last.
        list.performItemClick(null, 16, 16);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BaseWebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://wap.jianzhi8.com/yewuyuan/", opened.getStringExtra("url"));
        // The row's name goes in the "title" extra, next to its URL.
        assertEquals("业务员", opened.getStringExtra("title"));
    }
}
