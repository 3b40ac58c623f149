/*
 * Enables pull-to-refresh only while the web view sits at its very top, scrollY 0, so scrolling up
 * inside the page isn't taken as a refresh.
 */
package f.j.a.m.luckynumbers;

import android.view.ViewTreeObserver;

import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;

public class ScrollEnabledListener implements ViewTreeObserver.OnScrollChangedListener {
    public final LNWebViewFragment fragment;

    public ScrollEnabledListener(LNWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override public void onScrollChanged() {
        LNWebViewFragment f = fragment;
        f.swipeRefreshLayout.setEnabled(f.webView.getScrollY() == 0);
    }
}
