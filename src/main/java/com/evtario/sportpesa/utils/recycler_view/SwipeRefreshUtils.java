package com.evtario.sportpesa.utils.recycler_view;

import android.content.Context;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.utils.ColorUtils;

public class SwipeRefreshUtils {

    /**
     * Sets the colors of the SwipeRefreshLayout loader.
     * @param context The {@link Context} used to resolve the colors
     * @param swipeRefresh The {@link SwipeRefreshLayout}
     */
    public static void setColorSchemeColors(Context context, SwipeRefreshLayout swipeRefresh) {
        swipeRefresh.setColorSchemeColors(ColorUtils.getColorsForSwipeRefreshLayout(context));
    }

    /**
     * Shows the main loader on SwipeRefresh.
     * @param swipeRefreshLayout The {@link SwipeRefreshLayout}
     */
    public static void showSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        // A null layout is ignored; posting runs the change on the UI thread after queued
        // messages, so it may be called from any thread.
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(true));
        }
    }

    /**
     * Hides the main loader on SwipeRefresh.
     * @param swipeRefreshLayout The {@link SwipeRefreshLayout}
     */
    public static void hideSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null) {
            // Posted to the same queue as show, so a show followed by a hide is applied in that
            // order.
            swipeRefreshLayout.post(() -> swipeRefreshLayout.setRefreshing(false));
        }
    }
}
