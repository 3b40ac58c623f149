/*
 * Two static list hooks whose empty bodies do nothing.
 */
package app.ui.mvp;

public abstract class ListViewActions {

    public static void onListSkeleton(ListView2 view, boolean visible) {
    }

    public static void onListLoading(ListView2 view, boolean loading) {
    }
}
