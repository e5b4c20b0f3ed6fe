/*
 * reverseLayout is ignored here, unlike the library's LinearLayoutManager.
 */
package androidx.recyclerview.widget;

import android.content.Context;

/** Stand-in for androidx.recyclerview.widget.LinearLayoutManager: a vertical list or horizontal pages. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation);
    }

    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    public int findFirstVisibleItemPosition() {
        return rv.first();
    }
}
