/*
 * Scroll listener that lets swipe-to-refresh work only while the fragment's web view is scrolled
 * to its top.
 */
package app.velrimex.web;

import android.view.ViewTreeObserver;

import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;

public class ScrollEnabledListener implements ViewTreeObserver.OnScrollChangedListener {
    public final VelrimexWebViewFragment fragment;

    public ScrollEnabledListener(VelrimexWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        // Any offset, such as scrollY 120, disables the layout, so a downward drag scrolls the
        // page instead of refreshing.
        this.fragment.swipeRefreshLayout.setEnabled(this.fragment.webView.getScrollY() == 0);
    }
}
