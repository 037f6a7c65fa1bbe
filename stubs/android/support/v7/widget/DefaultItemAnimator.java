// Stand-in for the support library's DefaultItemAnimator (android.support.v7.widget).
package android.support.v7.widget;

/**
 * Changes are shown at once; nothing is animated.
 */
public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
