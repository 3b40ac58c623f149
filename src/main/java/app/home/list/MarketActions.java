/*
 * Callbacks for reporting chosen-odds changes for a match and opening that match's further
 * markets.
 */
package app.home.list;

import java.util.Map;

public interface MarketActions {
	boolean updateSelections(Map<Long, Object> chosenOdds, boolean selected, long matchId);
	void openMoreMarkets(long matchId , long sportId);
}
