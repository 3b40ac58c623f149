/*
 * Forwards loaded markets to the search fragment's paging presenter and does nothing when the
 * amount changes.
 */
package app.market.odds.search;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;

import app.home.list.MarketCallback;

import java.util.Map;

public class SearchMarketsCallback implements MarketCallback {
	public final GlobalSearchFragment fragment;
	
	public SearchMarketsCallback(GlobalSearchFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * pagingHelper is dereferenced without a check, so this relies on the presenter binding having
	 * run.
	 */
	@Override public void onMarketsLoaded(Map<Integer, Market> markets) {
		// Loaded markets go to the JalveDorPresenter held in pagingHelper.
		fragment.pagingHelper.sendCustomMarkets(markets);
	}
	
	@Override public void onAmountChanged(Double amount) {
	
	}
}
