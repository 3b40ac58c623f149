/*
 * Toggles the chosen selection on one match in the list and keeps the owning adapter's chosenOdds
 * map, keyed by match id, in step with it. After the change, the map goes to the owner's
 * betClickListener. A true reply rolls the choice back and shows the max-games message. The row is
 * redrawn on every path, and live selection taps are left alone.
 */
package app.home.list;

import app.util.view.ViewUtils;
import app.matches.odds.clicks.OddsClickCallback;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.ui.home.MatchesAdapter;

/**
 * Handles odds click at {@link MatchesAdapter}
 */
public class MatchesSelectionListener implements OddsClickCallback {
	/**
	 * Row being tapped: its match is changed, its owner holds the shared chosenOdds map and
	 * listener, and its position picks the row to redraw.
	 */
	public final MatchesAdapter.ItemViewHolder holder;
	/**
	 * Market whose name with special value and full selection set are recorded on the match when a
	 * selection is chosen.
	 */
	public final Market market;
	
	public MatchesSelectionListener(MatchesAdapter.ItemViewHolder holder, Market market) {
		super();
		this.holder = holder;
		this.market = market;
	}
	
	@Override public void onSelectionClick(Selection selection, boolean selected) {
		// selected is the state before the tap, so true means this tap deselects and every trace
		// of the choice is removed from the match and the map.
		if (selected) {
			holder.match.clearChosenOddsSelections();
			holder.match.setChosenMarketTitle(null);
			holder.match.setMarketWithAllSelections(null);
			holder.owner.chosenOdds.remove(holder.match.getId());
		} else {
			holder.match.setChosenOddsSelections(selection, true);
			
			holder.match.setChosenMarketTitle(market.getNameWithSpecVal());
			holder.match.setMarketWithAllSelections(market);
			
			// The map is keyed by match id, so choosing again on the same match replaces its entry
			// rather than adding a second one.
			holder.owner.chosenOdds.put(holder.match.getId(), holder.match);
		}
		
		// The map is passed after it has been changed, so the listener judges the limit with this
		// match already counted.
		boolean reachedLimit =
				holder.owner.betClickListener.updateSelections(holder.owner.chosenOdds, selected,
				                                               holder.match.getId());
		// A true reply is treated as the selection limit being reached: the match is reset exactly
		// as on deselect and the user is told why.
		if (reachedLimit) { // Reset selections
			holder.match.clearChosenOddsSelections();
			holder.match.setChosenMarketTitle(null);
			holder.match.setMarketWithAllSelections(null);
			holder.owner.chosenOdds.remove(holder.match.getId());
			ViewUtils.showMessage(holder.owner.context, holder.owner.getMaxGamesMessage());
		}
		// Redrawn on every path so the row shows the chosen, cleared or rolled-back state.
		holder.owner.refreshItem(holder.position);
	}
	
	@Override public void onLiveSelectionClick(LiveSelection selection, boolean selected) {
		// Live selections are ignored here.
	}
}
