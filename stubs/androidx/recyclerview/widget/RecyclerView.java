/*
 * Creates and binds a view holder for every item at once and never recycles one, unlike the
 * library, which binds only visible items; grids become rows of equally weighted cells.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/** Stand-in for androidx.recyclerview.widget.RecyclerView: binds every item through its adapter into a scrolling LinearLayout (list, grid rows or full-width pages). */
public class RecyclerView extends FrameLayout {
    public static final int HORIZONTAL = 0;

    final LinearLayout box;
    final ArrayList<OnScrollListener> listeners = new ArrayList<>();
    FrameLayout scroller;
    LayoutManager layout;
    Adapter adapter;
    boolean snap;
    int pending = -1;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        box = new LinearLayout(context);
    }

    public void setLayoutManager(LayoutManager manager) {
        if (manager == layout) return;
        layout = manager;
        manager.rv = this;
        boolean horizontal = manager.orientation == HORIZONTAL;
        removeAllViews();
        if (scroller != null) scroller.removeAllViews();
        box.setOrientation(manager.orientation);
        scroller = horizontal ? new Pager(getContext()) : new ScrollView(getContext());
        scroller.addView(box, horizontal ? -2 : -1, horizontal ? -1 : -2);
        addView(scroller, -1, -1);
        bind();
    }

    public LayoutManager getLayoutManager() {
        return layout;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.attached = this;
        bind();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        listeners.add(listener);
    }

    /** Jumps without a scroll-state change (as from idle), so listeners hear nothing. */
    public void scrollToPosition(int position) {
        pending = position;
        if (isLaidOut() && !isLayoutRequested()) scroll();
    }

    @SuppressWarnings("unchecked")
    void bind() {
        box.removeAllViews();
        if (layout == null || adapter == null) return;
        LinearLayout row = null;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            if (layout.span == 1) {
                box.addView(holder.itemView);
                continue;
            }
            if (i % layout.span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(layout.span);
                box.addView(row);
            }
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            row.addView(holder.itemView, new LinearLayout.LayoutParams(0, params == null ? -2 : params.height, 1));
        }
    }

    void scroll() {
        int row = pending / layout.span;
        pending = -1;
        if (row < box.getChildCount()) {
            View view = box.getChildAt(row);
            scroller.scrollTo(view.getLeft(), view.getTop());
        }
    }

    int first() {
        // Before layout, the requested position is returned as it stands, not the first visible
        // one.
        if (pending >= 0) return pending;
        for (int i = 0; i < box.getChildCount(); i++) {
            View view = box.getChildAt(i);
            if (view.getRight() > scroller.getScrollX() && view.getBottom() > scroller.getScrollY()) return i * layout.span;
        }
        return -1;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layout != null && layout.orientation == HORIZONTAL) {
            int width = MeasureSpec.getSize(widthSpec) - getPaddingLeft() - getPaddingRight();
            for (int i = 0; i < box.getChildCount(); i++) box.getChildAt(i).getLayoutParams().width = width;
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (pending >= 0) scroll();
    }

    /** Horizontal scroller; with a snap helper a released drag settles on the nearest page. */
    final class Pager extends HorizontalScrollView {
        Pager(Context context) {
            super(context);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (!snap || event.getActionMasked() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
            event.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(event);
            scrollToPosition((getScrollX() + getWidth() / 2) / getWidth());
            // Only a snapped drag release reports a state change, and only idle; onScrolled is
            // never called, unlike the library.
            for (OnScrollListener listener : listeners) listener.onScrollStateChanged(RecyclerView.this, 0);
            return true;
        }
    }

    /** RecyclerView.Adapter: rebinds the whole list on notifyDataSetChanged. */
    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView attached;

        public abstract int getItemCount();

        public long getItemId(int position) {
            return -1;
        }

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (attached != null) attached.bind();
        }

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View view) {
            itemView = view;
        }
    }

    public abstract static class OnScrollListener {
        /** newState: 0 idle, 1 dragging */
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** RecyclerView.LayoutManager: orientation and span, position saved as a Bundle. */
    public static class LayoutManager {
        RecyclerView rv;
        int orientation = 1;
        int span = 1;

        public Parcelable onSaveInstanceState() {
            Bundle state = new Bundle();
            // The library's base LayoutManager returns null here; this stub saves a Bundle holding
            // the first visible position.
            state.putInt("position", rv.first());
            return state;
        }

        public void onRestoreInstanceState(Parcelable state) {
            rv.scrollToPosition(((Bundle) state).getInt("position"));
        }
    }
}
