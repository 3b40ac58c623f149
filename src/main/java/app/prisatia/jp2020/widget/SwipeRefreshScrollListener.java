/*
 * Enables pull-to-refresh only while the fragment's web view is scrolled to its very top, so
 * dragging down inside a scrolled page scrolls the page instead of refreshing.
 */
package app.prisatia.jp2020.widget;

import android.view.ViewTreeObserver;

import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

public final class SwipeRefreshScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final JP2020WidgetFragment fragment;

    public SwipeRefreshScrollListener(JP2020WidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        fragment.swipeRefreshLayout.setEnabled(fragment.webView.getScrollY() == 0);
    }
}
