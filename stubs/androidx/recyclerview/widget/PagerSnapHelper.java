package androidx.recyclerview.widget;

/** Stand-in for androidx.recyclerview.widget.PagerSnapHelper: released drags settle on a whole page. */
public class PagerSnapHelper {
    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.snap = true;
    }
}
