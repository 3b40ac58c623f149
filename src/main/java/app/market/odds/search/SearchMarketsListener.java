/*
 * Connects market actions from search results to the fragment. More markets opens a
 * MoreMarketsFragment through the host activity's navigator. Selection updates go to the
 * pagingHelper presenter, and its boolean reply is returned unchanged.
 */
package app.market.odds.search;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

import app.home.list.MarketActions;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;

import java.util.Map;

public class SearchMarketsListener implements MarketActions {
	public final GlobalSearchFragment fragment;
	
	public SearchMarketsListener(GlobalSearchFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void openMoreMarkets(long matchId, long sportId) {
		HostActivity host = fragment.contentListener;
		// The host must be a BaseNavActivity, and a null navigator means nothing opens.
		MoreMarketsFragment moreMarketsFragment = MoreMarketsFragment.newInstance(matchId, sportId);
		FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
		if (navigator != null) {
			navigator.pushFragment(moreMarketsFragment);
		}
	}
	
	/**
	 * The result comes straight from selectOdds; the selection listeners treat true as the limit
	 * being reached and undo the pick.
	 */
	@Override
	public boolean updateSelections(Map<Long, Object> chosenOdds, boolean selected,
	                                long matchId) {
		return fragment.pagingHelper.selectOdds(chosenOdds, selected, matchId, 1,
		                                        "from_global_search");
	}
}
