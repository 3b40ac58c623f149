/*
 * Swipe-to-refresh handler that fetches the balance only when anyBool is true and anyNewBool is
 * false. It then stops the spinner whenever the layout exists, so the indicator never stays
 * spinning.
 */
package f.j.a.m.luckynumbers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.ui.lucky_numbers.LNWebViewFragment;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LNWebViewFragment fragment;

    public RefreshListener(LNWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        LNWebViewFragment f = fragment;
        if (f.anyBool && !f.anyNewBool) {
            f.presenter.fetchBalance();
        }
        if (f.swipeRefreshLayout != null) {
            f.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
