// Stand-in for the support library's GridLayoutManager (android.support.v7.widget).
package android.support.v7.widget;

import android.content.Context;

/**
 * spanCount items per row, each one column wide.
 */
public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        this.spanCount = spanCount;
    }

    @Override
    int getSpanCount() {
        return spanCount;
    }
}
