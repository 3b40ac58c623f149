/*
 * Handles taps on a jackpot odds button for one adapter row. A tap can either drop the tapped
 * selection or add it as another pick for the match. The adapter owns the shared state: a map from
 * match id to chosen Match, plus two id collections. Matches holding three selections go in
 * doubledMatchIds and those holding two go in selectedMatchIds, and these collections are checked
 * against the jackpot summary's limits. Every accepted change is pushed to
 * oddsConfig.updateSelections and the row is redrawn.
 */
package ui.prisatia.listeners;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.prisatia.JpAdapter;

import app.config.AppConfig;
import app.matches.odds.clicks.OddsClickCallback;

import app.util.view.ViewUtils;

public class SelectionToggleListener implements OddsClickCallback {
    public final JpAdapter.ItemViewHolder holder;
    public final Market market;

    public SelectionToggleListener(JpAdapter.ItemViewHolder holder, Market market) {
        this.holder = holder;
        this.market = market;
    }

    @Override
    public void onSelectionClick(Selection sel, boolean isSelected) {
        // Setting isSelected means the tapped selection is already chosen, so the tap removes it.
        if (isSelected) {
            // The count is read before removal, so a match leaving three or two picks drops out of
            // the matching id collection.
            switch (holder.match.getChosenOddsSelections().size()) {
                case 3:
                    holder.adapter.doubledMatchIds.remove(holder.match.getId());
                    break;
                case 2:
                    holder.adapter.selectedMatchIds.remove(holder.match.getId());
            }

            holder.match.removeSpecificSelection(sel);
            // If picks remain, the same selection is also removed from the stored Match with the
            // same id; if none remain, the match leaves the map.
            if (!holder.match.getChosenOddsSelections().isEmpty()) {
                for (Match m : (java.util.Collection<Match>) (java.util.Collection) holder.adapter.chosenOddsByMatchId.values()) {
                    if (m.getId() == holder.match.getId()) {
                        m.removeSpecificSelection(sel);
                        break;
                    }
                }
            } else {
                holder.adapter.chosenOddsByMatchId.remove(holder.match.getId());
            }
            holder.adapter.oddsConfig.updateSelections(holder.adapter.chosenOddsByMatchId,
                    isSelected, holder.match.getId());
            holder.adapter.notifyItemChanged(holder.position);
        } else {
            // Before checking limits, the id of every chosen match with three or two picks is
            // added to the respective collection, so the size checks see them.
            for (Match selectedMatch : (java.util.Collection<Match>) (java.util.Collection) holder.adapter.chosenOddsByMatchId.values()) {
                switch (selectedMatch.getChosenOddsSelections().size()) {
                    case 3:
                        holder.adapter.doubledMatchIds.add(selectedMatch.getId());
                        break;
                    case 2:
                        holder.adapter.selectedMatchIds.add(selectedMatch.getId());
                }
            }
            // Limits apply only when the match already has a pick, so a first pick on a match is
            // never blocked here.
            if (!holder.match.getChosenOddsSelections().isEmpty()) {
                int doubleLimit = holder.adapter.jackpotSummary
                        .getMaxDoublePredict(holder.adapter.activeFlag);
                if (doubleLimit == 0) {
                    ViewUtils.showToast(holder.adapter.context, R.string.doubles_not_allowed);
                    return;
                }

                // A match with two picks is gaining a third. For example, a triple limit of 1 with
                // one id already in doubledMatchIds shows limit_of_triples and stops.
                if (holder.match.getChosenOddsSelections().size() == 2) {
                    int tripleLimit = holder.adapter.jackpotSummary
                            .getMaxTriplePredict(holder.adapter.activeFlag);
                    if (tripleLimit == 0) {
                        ViewUtils.showToast(holder.adapter.context, R.string.triples_not_allowed);
                        return;
                    } else if (tripleLimit <= holder.adapter.doubledMatchIds.size()) {
                        ViewUtils.showToast(holder.adapter.context, R.string.limit_of_triples);
                        return;
                    }
                } else if (doubleLimit <= holder.adapter.selectedMatchIds.size()) {
                    ViewUtils.showToast(holder.adapter.context, R.string.limit_of_doubles);
                    return;
                }

                // This check runs after the limit checks, so a tap that passes them is still
                // refused on Tanzania when advanced options are locked.
                if (AppConfig.isTanzania() && holder.adapter.advancedOptionsLocked) {
                    ViewUtils.showToast(holder.adapter.context, R.string.doubles_not_allowed_freejp);
                    return;
                }
            }

            holder.match.setChosenOddsSelections(sel, false);

            holder.match.setChosenMarketTitle(holder.strMarketTitle);
            holder.match.setMarketWithAllSelections(market);

            // Storing the row's Match under its id is what makes it count in later tallies and in
            // removal lookups.
            holder.adapter.chosenOddsByMatchId.put(holder.match.getId(), holder.match);
            holder.adapter.oddsConfig.updateSelections(holder.adapter.chosenOddsByMatchId,
                    isSelected, holder.match.getId());
            holder.adapter.notifyItemChanged(holder.position);
        }
    }

    /**
     * Live selections are ignored by this listener.
     */
    @Override
    public void onLiveSelectionClick(LiveSelection selection, boolean add) { }
}
