/*
 * Turns scrolling of the fragment's header on or off by rewriting the scroll flags on its app bar
 * layout params.
 */
package app.live.markets.listeners;

import com.google.android.material.appbar.AppBarLayout;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

public class HeaderScrollHelper {

    public final LiveMarketsFragment fragment;

    public HeaderScrollHelper(LiveMarketsFragment fragment) {
        this.fragment = fragment;
    }

    public void setHeaderScrollEnabled(boolean shouldScroll) {

        // The cast assumes clHeader sits inside an AppBarLayout; otherwise it throws
        // ClassCastException.
        AppBarLayout.LayoutParams params =
                (AppBarLayout.LayoutParams) fragment.clHeader.getLayoutParams();

        if (shouldScroll) {
            // SCROLL_FLAG_SCROLL replaces all earlier flags, so any other flags such as snap are
            // dropped.
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
        } else {
            // Zero clears every flag, so the header stays fixed in place.
            params.setScrollFlags(0);
        }
    }

}
