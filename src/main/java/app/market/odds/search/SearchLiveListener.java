/*
 * Opens the live markets screen for a match found in search by pushing a LiveMarketsFragment onto
 * the host activity's navigator. The host must be a BaseNavActivity, and nothing is pushed while
 * its navigator is null. Dismiss has no effect.
 */
package app.market.odds.search;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import app.live.LiveMarketsNavigator;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;

public class SearchLiveListener implements LiveMarketsNavigator {
	public final GlobalSearchFragment fragment;
	
	public SearchLiveListener(GlobalSearchFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void openMarkets(long matchId, QuareVik quareVik, long sportId) {
		HostActivity host = fragment.contentListener;
		// Only the match and sport ids reach the new fragment; quareVik is not passed on.
		LiveMarketsFragment liveMarketsFragment = LiveMarketsFragment.newInstance(matchId, sportId);
		FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
		if (navigator != null) {
			navigator.pushFragment(liveMarketsFragment);
		}
	}
	
	@Override
	public void onDismiss() {
	}
}
