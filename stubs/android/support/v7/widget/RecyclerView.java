// Stand-in for the support library's RecyclerView (android.support.v7.widget).
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows every item of its adapter: one holder is created and bound per position and kept as a
 * child, in adapter order. Children sit in rows of the layout manager's span count, each inside
 * the offsets its decorations give. There is no recycling, scrolling or animation.
 */
public class RecyclerView extends ViewGroup {
    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final State state = new State();

    public RecyclerView(Context context) {
        super(context);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.recyclerView = null;
        this.adapter = adapter;
        removeAllViews();
        if (adapter != null) {
            adapter.recyclerView = this;
            for (int i = 0; i < adapter.getItemCount(); i++) addItem(adapter, i);
        }
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    public void setItemAnimator(ItemAnimator animator) {
        // Nothing is animated.
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        requestLayout();
    }

    /** The adapter position of a child, or -1 for a view that is not one. */
    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    private <VH extends ViewHolder> void addItem(Adapter<VH> adapter, int position) {
        // Always asks for view type 0; the library passes getItemViewType(position) here.
        VH holder = adapter.onCreateViewHolder(this, 0);
        adapter.onBindViewHolder(holder, position);
        addView(holder.itemView, position);
    }

    private int spanCount() {
        // With no layout manager this stub still lays items out one per row, where the library
        // skips layout until one is set.
        return layoutManager == null ? 1 : layoutManager.getSpanCount();
    }

    private Rect offsets(View child) {
        Rect total = new Rect();
        Rect rect = new Rect();
        for (ItemDecoration decoration : decorations) {
            rect.setEmpty();
            decoration.getItemOffsets(rect, child, this, state);
            total.left += rect.left;
            total.top += rect.top;
            total.right += rect.right;
            total.bottom += rect.bottom;
        }
        return total;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int span = spanCount();
        boolean widthKnown = MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED;
        int column = (MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight()) / span;
        int height = getPaddingTop() + getPaddingBottom();
        int widest = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect insets = offsets(child);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int usedWidth = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
            int usedHeight = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
            int columnSpec = widthKnown
                    ? MeasureSpec.makeMeasureSpec(Math.max(0, column - usedWidth), MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(getChildMeasureSpec(columnSpec, 0, lp.width),
                    getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.height));
            widest = Math.max(widest, child.getMeasuredWidth() + usedWidth);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + usedHeight);
            if (i % span == span - 1 || i == getChildCount() - 1) {
                height += rowHeight;
                rowHeight = 0;
            }
        }
        int width = widest * span + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int span = spanCount();
        int column = (r - l - getPaddingLeft() - getPaddingRight()) / span;
        int top = getPaddingTop();
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Rect insets = offsets(child);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + (i % span) * column + insets.left + lp.leftMargin;
            int childTop = top + insets.top + lp.topMargin;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + insets.top + insets.bottom
                    + lp.topMargin + lp.bottomMargin);
            if (i % span == span - 1) {
                top += rowHeight;
                rowHeight = 0;
            }
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Makes and binds the holders for its RecyclerView. */
    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Adds the item now at position; the items after it move down one place. */
        public final void notifyItemInserted(int position) {
            // The holder is created, bound and added at once; the library only records the insert
            // and applies it on its next layout pass.
            if (recyclerView != null) recyclerView.addItem(this, position);
        }

        /** Drops the itemCount items from positionStart; the items after them move up. */
        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            // The views are removed at once, where the library applies the removal on its next
            // layout pass.
            if (recyclerView != null) recyclerView.removeViews(positionStart, itemCount);
        }
    }

    /** One item's view. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Says how many items share a row. */
    public abstract static class LayoutManager {
        int getSpanCount() {
            return 1;
        }
    }

    /** Set on a RecyclerView but not used: nothing is animated. */
    public abstract static class ItemAnimator {
    }

    /** Gives each item offsets, which RecyclerView leaves around it. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }
    }

    /** Passed to decorations; holds nothing here. */
    public static class State {
    }
}
