/*
 * Click handler for a row in SingleMatchesAdapter. Taps on the market count, its icon or the bet
 * area open all markets of the row's match through betClickListener; taps on any other view do
 * nothing.
 */
package app.home.list;

import android.view.View;

import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.SingleMatchesAdapter;

import app.registration.util.NullSafe;

import java.util.Objects;

public final class SingleMarketClickListener implements View.OnClickListener {
    public final SingleMatchesAdapter adapter;
    public final SingleMatchesAdapter.ItemViewHolder holder;

    public SingleMarketClickListener(SingleMatchesAdapter singleMatchesAdapter, SingleMatchesAdapter.ItemViewHolder itemViewHolder) {
        this.adapter = singleMatchesAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        SingleMatchesAdapter singleMatchesAdapter = this.adapter;
        SingleMatchesAdapter.ItemViewHolder itemViewHolder = this.holder;
        Objects.requireNonNull(singleMatchesAdapter);
        if (view.getId() == R.id.tv_market_count || view.getId() == R.id.img_market_count || view.getId() == R.id.cl_bet) {
            // An item list that NullSafe reports as empty, or a holder position at or past its
            // size, ends the click. For example, with 3 items, position 3 returns here.
            if (!NullSafe.isNotEmpty(singleMatchesAdapter.items) || itemViewHolder.position >= singleMatchesAdapter.items.size()) {
                return;
            }
            Match match = (Match) singleMatchesAdapter.items.get(itemViewHolder.position);
            // Null rows and matches that have already started are skipped.
            if (match != null && !match.isGameAlreadyStarted) {
                singleMatchesAdapter.betClickListener.openMoreMarkets(match.getId(), match.getSportId());
            }
        }
    }
}
