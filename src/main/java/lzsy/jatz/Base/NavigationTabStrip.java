/*
 * Builds a row of equal-width titles that drives a ViewPager and follows it. Taps call
 * setCurrentItem on the pager, and the strip, registered as the pager's page listener, recolours
 * the titles on each page change. The viewPager field links the click listeners to the pager. Call
 * setTitles before setViewPager to use your own titles; setViewPager needs the pager's adapter set
 * already.
 */
package lzsy.jatz.Base;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sy.resfrk.R;

/**
 * A row of titles over a ViewPager: a tap on a title shows that page, and the title of the page
 * shown is marked.
 */
public class NavigationTabStrip extends LinearLayout implements ViewPager.OnPageChangeListener {
    private ViewPager viewPager;

    public NavigationTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTitles(String... titles) {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            // The loop variable is copied into a final local so that each click listener keeps its
            // own index.
            final int index = i;
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            title.setPadding(0, 24, 0, 24);
            title.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps made before setViewPager do nothing.
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    }
                }
            });
            // Width 0 with weight 1 splits the row evenly, so with four titles each one gets a
            // quarter.
            addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Without titles set before, the strip shows the pager's own page titles. */
    public void setViewPager(ViewPager viewPager, int index) {
        this.viewPager = viewPager;
        // Only an empty strip takes titles from the adapter; titles set earlier are kept.
        if (getChildCount() == 0) {
            String[] titles = new String[viewPager.getAdapter().getCount()];
            for (int i = 0; i < titles.length; i++) {
                titles[i] = String.valueOf(viewPager.getAdapter().getPageTitle(i));
            }
            setTitles(titles);
        }
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(index);
        // Marks the starting title directly instead of waiting for the listener.
        onPageSelected(index);
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView title = (TextView) getChildAt(i);
            // Every child is a TextView made by setTitles; a position with no title leaves all of
            // them unmarked.
            title.setSelected(i == position);
            title.setTextColor(i == position ? getResources().getColor(R.color.main_app_color) : Color.DKGRAY);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
