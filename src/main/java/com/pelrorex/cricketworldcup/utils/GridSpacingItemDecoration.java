/*
 * Gives RecyclerView grid items even gaps by splitting a fixed spacing between neighbouring
 * columns so every column keeps the same width. The column comes from adapter position modulo
 * spanCount, which holds only while every item spans one column.
 */
package com.pelrorex.cricketworldcup.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        // For example position 5 with spanCount 3 is column 2.
        int column = position % spanCount; // item column

        if (includeEdge) {
            // Adjacent left and right insets add up to spacing. With spanCount 3 and spacing 30,
            // the columns get left/right 30/10, 20/20 and 10/30, giving 30 at both outer edges and
            // 30 between items; integer division rounds when spacing is not a multiple of
            // spanCount.
            outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // Without edges the outer sides get 0 while inner gaps still total spacing: spanCount
            // 3 and spacing 30 give 0/20, 10/10 and 20/0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
            // The first row gets no top inset and later rows get spacing above, so vertical gaps
            // appear only between rows.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
