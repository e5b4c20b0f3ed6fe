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
    final ArrayList<p_2> listeners = new ArrayList<>();
    FrameLayout scroller;
    LayoutManager layout;
    d_2 adapter;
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

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        adapter.attached = this;
        bind();
    }

    /** addOnScrollListener */
    public void h(p_2 listener) {
        listeners.add(listener);
    }

    /** scrollToPosition: jumps without a scroll-state change (as from idle), so listeners hear nothing. */
    public void Z(int position) {
        pending = position;
        if (isLaidOut() && !isLayoutRequested()) scroll();
    }

    void bind() {
        box.removeAllViews();
        if (layout == null || adapter == null) return;
        LinearLayout row = null;
        for (int i = 0; i < adapter.a(); i++) {
            z_2 holder = adapter.g(this, adapter.c(i));
            adapter.f(holder, i);
            if (layout.span == 1) {
                box.addView(holder.a);
                continue;
            }
            if (i % layout.span == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(layout.span);
                box.addView(row);
            }
            ViewGroup.LayoutParams params = holder.a.getLayoutParams();
            row.addView(holder.a, new LinearLayout.LayoutParams(0, params == null ? -2 : params.height, 1));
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
            Z((getScrollX() + getWidth() / 2) / getWidth());
            for (p_2 listener : listeners) listener.a(RecyclerView.this, 0);
            return true;
        }
    }

    /** RecyclerView.Adapter */
    public abstract static class d_2 {
        RecyclerView attached;

        /** getItemCount */
        public abstract int a();

        /** getItemId */
        public long b(int position) {
            return -1;
        }

        /** getItemViewType */
        public int c(int position) {
            return 0;
        }

        /** notifyDataSetChanged */
        public final void d() {
            if (attached != null) attached.bind();
        }

        /** onBindViewHolder */
        public abstract void f(z_2 holder, int position);

        /** onCreateViewHolder */
        public abstract z_2 g(RecyclerView parent, int viewType);
    }

    /** The adapter under its real member names, driven through d_2. */
    public abstract static class Adapter<VH extends ViewHolder> extends d_2 {
        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public long getItemId(int position) {
            return super.b(position);
        }

        public int getItemViewType(int position) {
            return super.c(position);
        }

        @Override
        public final int a() {
            return getItemCount();
        }

        @Override
        public final long b(int position) {
            return getItemId(position);
        }

        @Override
        public final int c(int position) {
            return getItemViewType(position);
        }

        @SuppressWarnings("unchecked")
        @Override
        public final void f(z_2 holder, int position) {
            onBindViewHolder((VH) holder, position);
        }

        @Override
        public final z_2 g(RecyclerView parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }
    }

    /** RecyclerView.ViewHolder: {@code a} is the item view. */
    public abstract static class z_2 {
        public final View a;

        public z_2(View view) {
            a = view;
        }
    }

    public abstract static class ViewHolder extends z_2 {
        public final View itemView;

        public ViewHolder(View view) {
            super(view);
            itemView = view;
        }
    }

    /** RecyclerView.OnScrollListener */
    public abstract static class p_2 {
        /** onScrollStateChanged (0 idle, 1 dragging) */
        public void a(RecyclerView recyclerView, int newState) {
        }

        /** onScrolled */
        public void b(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** RecyclerView.LayoutManager: orientation and span, position saved as a Bundle. */
    public static class LayoutManager {
        RecyclerView rv;
        int orientation = 1;
        int span = 1;

        /** onSaveInstanceState */
        public Parcelable Z() {
            Bundle state = new Bundle();
            state.putInt("position", rv.first());
            return state;
        }

        /** onRestoreInstanceState */
        public void Y(Parcelable state) {
            rv.Z(((Bundle) state).getInt("position"));
        }
    }
}
