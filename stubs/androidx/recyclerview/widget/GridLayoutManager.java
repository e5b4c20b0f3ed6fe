package androidx.recyclerview.widget;

/** Stand-in for androidx.recyclerview.widget.GridLayoutManager: rows of spanCount equal cells. */
public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(VERTICAL);
        span = spanCount;
    }
}
