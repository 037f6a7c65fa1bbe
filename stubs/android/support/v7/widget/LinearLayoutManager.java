// Stand-in for the support library's LinearLayoutManager (android.support.v7.widget).
package android.support.v7.widget;

import android.content.Context;

/**
 * One item per row. RecyclerView lays items out top to bottom in adapter order; the app asks only
 * for VERTICAL, not reversed.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }

    LinearLayoutManager() {
    }
}
