/*
 * Handles the league filter's callbacks for SolsaRixFragment. Picking a league updates the label,
 * tells the presenter and calls openLeagueFilter. Loaded and failed responses go to LeagueDispatch
 * with this listener as the source.
 */
package app.solsarix.ui;

import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.ui.solsarix.SolsaRixFragment;

import app.fentalor.leagues.LeagueDispatch;
import app.fentalor.leagues.LeagueListener;

public class SolsaRixLeagueListener implements LeagueListener {

  public final SolsaRixFragment fragment;

  public SolsaRixLeagueListener(SolsaRixFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLeagueSelected(FentalorLeague item) {
    fragment.tvLeagueSelectedItem.setText(item.getName());
    fragment.presenter.selectLeague(item);
    fragment.openLeagueFilter();

    // Set after openLeagueFilter, so that call still sees the previous league.
    fragment.selectedLeague = item;
  }

  @Override public void onResponseLoaded(FentalorResponse item) {
    LeagueDispatch.notifyResponseLoaded(this, item);
  }

  @Override public void onResponseFailed(FentalorResponse item) {
    LeagueDispatch.notifyResponseFailed(this, item);
  }
}
