/*
 * Handles odds taps in one MoreMarketsAdapter row. A prematch tap updates the match's chosen odds
 * and the adapter's expandedMatches map, then hands the map to the adapter's MarketActions; a true
 * result undoes the change and shows the adapter's loadingTitle in a snackbar. Live selections go
 * to OddsClickDispatcher.
 */
package app.ui.markets;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsAdapter;

import app.matches.odds.clicks.OddsClickCallback;
import app.matches.odds.clicks.OddsClickDispatcher;
import app.util.view.ViewUtils;

public class SelectionListener implements OddsClickCallback {

  public final MoreMarketsAdapter.ItemViewHolder holder;

    public SelectionListener(MoreMarketsAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSelectionClick(Selection selection, boolean selected) {
        // When selected is true the match's choice, title and market are cleared and its entry
        // removed; otherwise this selection, its market and title are recorded and the match is
        // stored under its id.
        if (selected) {
            holder.adapter.match.clearChosenOddsSelections();
            holder.adapter.match.setChosenMarketTitle(null);
            holder.adapter.match.setMarketWithAllSelections(null);
            holder.adapter.expandedMatches.remove(holder.adapter.match.getId());
        } else {
            holder.adapter.match.setChosenOddsSelections(selection, true);
            holder.adapter.match.setChosenMarketTitle(holder.market.getNameWithSpecVal());
            holder.adapter.match.setMarketWithAllSelections(holder.market);
            holder.adapter.expandedMatches.put(holder.adapter.match.getId(), holder.adapter.match);
        }

        // A true result reverts the same fields as the first branch, so the map no longer holds
        // the match even after a selection was just added.
        if (holder.adapter.oddsFormatter.updateSelections(holder.adapter.expandedMatches, selected,
            holder.adapter.match.getId())) {
            holder.adapter.match.clearChosenOddsSelections();
            holder.adapter.match.setChosenMarketTitle(null);
            holder.adapter.match.setMarketWithAllSelections(null);
            holder.adapter.expandedMatches.remove(holder.adapter.match.getId());
            ViewUtils.showSnackbar(holder.rootView, holder.adapter.loadingTitle);
        }

        // The whole list is redrawn in every case.
        holder.adapter.notifyDataSetChanged();
    }

  @Override
  public void onLiveSelectionClick(LiveSelection selection, boolean selected) {
    OddsClickDispatcher.dispatchLiveSelection(this, selection, selected);
  }
}
