package androidx.recyclerview.widget;

/** Stand-in for androidx.recyclerview.widget.PagerSnapHelper: released drags settle on a whole page. */
public class v {
    /** attachToRecyclerView */
    public void a(RecyclerView recyclerView) {
        recyclerView.snap = true;
    }
}
