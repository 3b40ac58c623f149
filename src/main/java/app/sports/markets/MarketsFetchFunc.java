/*
 * Chooses the markets request paired with each navigation tree result: flatMap in
 * MarketsPresenter.loadNavigationTree calls it, and the list this returns becomes the second half
 * of the Pair sent to NavigationSubscriber.
 */
package app.sports.markets;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Markets;

import offer.OfferRepository;

import java.util.List;

public final class MarketsFetchFunc implements rx.functions.Func1 {
  public final MarketsPresenter presenter;

  /**
   * The argument is ignored; login state alone picks getAvailableMarkets, subscribed on io and
   * observed on the main thread, or fetchDefaultMarkets exactly as the repository returns it.
   */
  @Override public final Object call(Object o) {
    MarketsPresenter presenter = this.presenter;
    rx.Observable<List<Markets>> observable = null;
    if (presenter.sessionStore.isLoggedIn()) {
      OfferRepository marketsRepository = presenter.marketsRepository;
      String ver = ApiVersionDetector.getApiVersion();

      return marketsRepository.offerApi.getAvailableMarkets(ver).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    } else {
      OfferRepository marketsRepository = presenter.marketsRepository;
      String ver = ApiVersionDetector.getApiVersion();
      observable = marketsRepository.fetchDefaultMarkets(ver);
    }
    return observable;
  }

  public MarketsFetchFunc(MarketsPresenter presenter) {
    this.presenter = presenter;
  }
}
