/*
 * Pages beyond the offscreen limit are kept rather than destroyed, and pages switch by visibility
 * without swiping, unlike the library.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for androidx.viewpager.widget.ViewPager: shows the current page of its adapter, keeping the pages within the offscreen limit created. */
public class ViewPager extends FrameLayout {
    private PagerAdapter adapter;
    private View[] pages;
    private int current;
    private int offscreenPageLimit = 1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        removeAllViews();
        this.adapter = adapter;
        pages = new View[adapter.getCount()];
        setCurrentItem(0);
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public void setOffscreenPageLimit(int limit) {
        offscreenPageLimit = limit;
        setCurrentItem(current);
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item >= pages.length) {
            return;
        }
        current = item;
        int last = Math.min(pages.length - 1, item + offscreenPageLimit);
        for (int i = Math.max(0, item - offscreenPageLimit); i <= last; i++) {
            if (pages[i] == null) {
                pages[i] = adapter.instantiateItem(this, i);
                addView(pages[i]);
            }
        }
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null) {
                pages[i].setVisibility(i == item ? VISIBLE : GONE);
            }
        }
        adapter.setPrimaryItem(item);
    }
}
