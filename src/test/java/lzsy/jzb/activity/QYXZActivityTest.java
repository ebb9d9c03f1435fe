/*
 * Tests QYXZActivity: its grid has one cell for each code in ApiContent.jzwquyu, a tapped cell
 * stores its index in JZCirCleActivity.CURRENCITY and closes the screen, and the back arrow also
 * closes it.
 */
package lzsy.jzb.activity;

import android.widget.GridView;
import android.widget.TextView;

import com.sy.resfrk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lzsy.ApiContent;
import lzsy.jzb.activity.jzwzhb.JZCirCleActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class QYXZActivityTest {

    @Test
    public void aTappedRegionIsStoredAndTheScreenCloses() {
        QYXZActivity activity = Robolectric.setupActivity(QYXZActivity.class);
        GridView grid = activity.findViewById(R.id.gv_quyu);
        assertEquals("区域选择", ((TextView) activity.findViewById(R.id.nav_title)).getText().toString());
        // The grid has one cell per code, yet its items are place names, not the codes themselves.
        assertEquals(ApiContent.jzwquyu.length, grid.getAdapter().getCount());
        assertEquals("重庆", grid.getAdapter().getItem(0));
        assertEquals("浙江", grid.getAdapter().getItem(ApiContent.jzwquyu.length - 1));

        // Index 19 pins both the code and the label, so reordering jzwquyu or the names breaks
        // this test.
        int sichuan = 19;
        assertEquals("sc/", ApiContent.jzwquyu[sichuan]);
        assertEquals("四川", grid.getAdapter().getItem(sichuan));
        assertFalse(activity.isFinishing());
        // getView with a null convertView builds the row, and the position and id passed are both
        // 19.
        grid.performItemClick(grid.getAdapter().getView(sichuan, null, grid), sichuan, sichuan);
        // The stored value is the index, not the code string.
        assertEquals(sichuan, JZCirCleActivity.CURRENCITY);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theBackArrowClosesTheScreen() {
        QYXZActivity activity = Robolectric.setupActivity(QYXZActivity.class);
        activity.findViewById(R.id.nav_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
