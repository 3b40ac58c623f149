/*
 * Opens a screen for a search result once its response resolves. On success it pushes a detail
 * fragment with the id, both competitor names and date string. On failure it pushes a widget
 * fragment with the id and names. Both paths read competitors 0 and 1, so fewer than two
 * competitors throws IndexOutOfBoundsException. Both cast the fragment's contentListener to
 * BaseNavActivity and push nothing while its navigator is null. League selection is handed to
 * LeagueDispatch with this listener.
 */
package app.market.odds.search;

import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.home.global_search.GlobalSearchFragment;
import com.evtario.sportpesa.ui.solsarix.bet_builder.PellaDexWidgetFragment;
import com.evtario.sportpesa.ui.solsarix.fentalor_details.FentalorDetailFragment;

import app.fentalor.leagues.LeagueDispatch;
import app.fentalor.leagues.LeagueListener;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;

public class SearchFentalorListener implements LeagueListener {
	public final GlobalSearchFragment fragment;
	
	public SearchFentalorListener(GlobalSearchFragment fragment) {
		this.fragment = fragment;
	}
	
	@Override
	public void onResponseLoaded(FentalorResponse fentalor) {
		HostActivity host = fragment.contentListener;
		// Competitor 0 is passed as the first team and competitor 1 as the second.
		FentalorDetailFragment detailFragment = FentalorDetailFragment.newInstance(
				fentalor.getId(),
				fentalor.getCompetitors().get(0).getName(),
				fentalor.getCompetitors().get(1).getName(),
				fentalor.getDateStr());
		// The cast throws ClassCastException unless the host is a BaseNavActivity.
		FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
		if (navigator != null) {
			navigator.pushFragment(detailFragment);
		}
	}
	
	@Override
	public void onResponseFailed(FentalorResponse fentalor) {
		// The failure path reads the same two competitors but has no date to pass on.
		String team1 = fentalor.getCompetitors().get(0).getName();
		String team2 = fentalor.getCompetitors().get(1).getName();
		HostActivity host = fragment.contentListener;
		PellaDexWidgetFragment pellaDexFragment = PellaDexWidgetFragment.newInstance
				(fentalor.getId(), team1, team2);
		FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
		if (navigator != null) {
			navigator.pushFragment(pellaDexFragment);
		}
	}
	
	@Override
	public void onLeagueSelected(FentalorLeague league) {
		// Passes itself along with the league, so the dispatcher can call back into this listener.
		LeagueDispatch.notifyLeagueSelected(this, league);
	}
}
