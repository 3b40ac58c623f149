/*
 * Exposes processHeight to page JavaScript, which calls it on a background thread. The call is
 * handed to the UI thread as a HeightUpdateRunnable.
 */
package app.live.markets.listeners;

import android.webkit.JavascriptInterface;

import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

public class JsBridge {

    public final LiveMarketsFragment fragment;

    public JsBridge(LiveMarketsFragment fragment, FragmentHolder holder) {
        this.fragment = fragment;
    }

    @JavascriptInterface
    public void processHeight(String height) {
        // A fragment detached from its activity has no UI thread to post to, so the height report
        // is dropped.
        if (fragment.getActivity() == null) return;
        fragment.getActivity().runOnUiThread(new HeightUpdateRunnable(this, height));
    }
}
