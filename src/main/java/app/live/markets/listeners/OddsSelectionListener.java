/*
 * Handles taps on live odds selections in a market row. A true value clears the event's chosen
 * selection, and false makes this selection and market the event's choice. Either way the change
 * is recorded in the adapter's chosenEventsById map and passed to the market odds presenter. If
 * the presenter reports true, the choice is rolled back and a message is shown, then the whole
 * list is redrawn.
 */
package app.live.markets.listeners;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsAdapter;

import app.util.view.ViewUtils;
import app.matches.odds.clicks.OddsClickCallback;

public class OddsSelectionListener implements OddsClickCallback {

    public final LiveMarketsAdapter.ItemViewHolder holder;

    public OddsSelectionListener(LiveMarketsAdapter.ItemViewHolder holder) {
        this.holder = holder;
    }

    /**
     * Plain selections are ignored; only live selections change state here.
     */
    @Override
    public void onSelectionClick(Selection selection, boolean value) {
    }

    @Override
    public void onLiveSelectionClick(LiveSelection selection, boolean value) {
        if (value) {
            this.holder.adapter.event.clearChosenOddsSelections();
            this.holder.adapter.event.setChosenMarketTitle(null);
            this.holder.adapter.event.setLiveMarketWithAllSelections(null);
            // The map is keyed by event id, so removing by id clears this event's only entry.
            this.holder.adapter.chosenEventsById.remove(this.holder.adapter.event.getId());
        } else {
            // The selection takes its market's sequence before it is stored on the event.
            selection.setSequence(this.holder.market.getSequence());
            this.holder.adapter.event.setChosenOddsSelections(selection, true);
            this.holder.adapter.event.setChosenMarketTitle(this.holder.market.getName());
            this.holder.adapter.event.setLiveMarketWithAllSelections(this.holder.market);
            // put replaces any earlier entry for the same event id, so the map holds at most one
            // chosen event per id.
            this.holder.adapter.chosenEventsById.put(this.holder.adapter.event.getId(), this.holder.adapter.event);
        }

        // Roll back the choice when selectOdds returns true
        if (this.holder.adapter.marketsController.fragment.marketOddsPresenter.selectOdds(this.holder.adapter.chosenEventsById, value, this.holder.adapter.event.getId(), 4, "from_live")) {
            // The rollback repeats the clearing branch, so the event and map end up cleared
            // whichever branch ran before. The adapter's text is then shown as a message.
            this.holder.adapter.event.clearChosenOddsSelections();
            this.holder.adapter.event.setChosenMarketTitle(null);
            this.holder.adapter.event.setLiveMarketWithAllSelections(null);
            this.holder.adapter.chosenEventsById.remove(this.holder.adapter.event.getId());
            ViewUtils.showMessage(this.holder.adapter.context, this.holder.adapter.unusedText);
        }
        // This runs after both paths, rollback included, so the rows show the final state.
        this.holder.adapter.notifyDataSetChanged();
    }

}
