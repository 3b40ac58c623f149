/*
 * Pull-to-refresh handler that may fetch the user's balance and always stops the spinner.
 */
package app.prisatia.jp2020.widget;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evtario.sportpesa.ui.prisatia.jp2020.JP2020WidgetFragment;

public final class JpRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final JP2020WidgetFragment fragment;

    public JpRefreshListener(JP2020WidgetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        if (fragment.showAllPrizes && !fragment.refreshBlocked) fragment.jpDataHandler.fetchBalance();
        // The spinner stops at once, not when fetchBalance completes; a null layout is skipped.
        if (fragment.swipeRefreshLayout != null) fragment.swipeRefreshLayout.setRefreshing(false);
    }
}
