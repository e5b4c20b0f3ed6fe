package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for androidx.viewpager.widget.PagerAdapter: page count, titles, page views and the shown page. */
public abstract class PagerAdapter {
    public abstract int getCount();

    public CharSequence getPageTitle(int position) {
        return null;
    }

    /** Creates the view of page position (ViewPager adds it to container). */
    public abstract View instantiateItem(ViewGroup container, int position);

    /** Page position is now the one shown. */
    public abstract void setPrimaryItem(int position);
}
