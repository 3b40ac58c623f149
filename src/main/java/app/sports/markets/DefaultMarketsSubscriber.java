/*
 * Handles the fallback markets fetch that showMarketsForSport starts for one sport, keeping that
 * sport id for the rerun; errors go to the presenter's handleError.
 */
package app.sports.markets;

import com.evtario.sportpesa.data.models.Markets;

import app.registration.util.NullSafe;

import java.util.List;

import rx.Subscriber;

public class DefaultMarketsSubscriber extends Subscriber<List<Markets>> {
  public final long sportId;

  public final MarketsPresenter presenter;

  public DefaultMarketsSubscriber(MarketsPresenter presenter, long sportId) {
    this.presenter = presenter;
    this.sportId = sportId;
  }

  @Override public void onCompleted() {
    //left empty
  }

  @Override public void onError(Throwable throwable) {
    presenter.handleError(throwable);
  }

  @Override public void onNext(List<Markets> markets) {
    // Only a non-empty list is stored and the lookup rerun, which then meets a non-empty list and
    // searches it instead of fetching again; an empty or null list is dropped, so no new fetch
    // starts.
    if (NullSafe.isNotEmpty(markets)) {
      presenter.defaultMarkets = markets;
      presenter.showMarketsForSport(sportId);
    }
  }
}
