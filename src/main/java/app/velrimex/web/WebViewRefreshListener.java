/*
 * Swipe-refresh handler that fetches the balance only for logged-in users whose skipBalanceRefresh
 * flag is false, then stops the spinner.
 */
package app.velrimex.web;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.ui.velrimex.VelrimexWebViewFragment;

public final class WebViewRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VelrimexWebViewFragment fragment;

    public WebViewRefreshListener(VelrimexWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        if (this.fragment.isLoggedIn) {
            if (!this.fragment.skipBalanceRefresh)
                this.fragment.presenter.fetchBalance();
        }

        // The spinner stops right away, not when the balance arrives; a null layout skips this
        // step.
        if (this.fragment.swipeRefreshLayout != null)
            this.fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
