package app.market.odds.search;

import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

import java.util.Map;

/**
 * Runnable that puts the loaded search results into the sports adapter and refreshes it.
 */
public final class SuggestionsUpdater implements Runnable {
	public final GlobalSearchFragment frag;
	public final Map results;
	
	public SuggestionsUpdater(GlobalSearchFragment frag, Map results) {
		this.frag = frag;
		this.results = results;
	}
	
	@Override
	public final void run() {
		// Clearing before putAll keeps groups absent from the new results from lingering.
		frag.sportsAdapter.sportsByGroup.clear();
		//noinspection unchecked
		frag.sportsAdapter.sportsByGroup.putAll(results);
		//noinspection SuspiciousToArrayCall
		frag.sportsAdapter.groupKeys =
				(String[]) results.keySet().toArray(new String[results.size()]);
		// The keys array follows the map's iteration order and is set before the notify, so the
		// adapter never redraws with keys and map out of step.
		frag.sportsAdapter.notifyDataSetChanged();
	}
}
