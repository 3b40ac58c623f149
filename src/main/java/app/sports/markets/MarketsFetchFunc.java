package app.sports.markets;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Markets;

import offer.OfferRepository;

import java.util.List;

/**
 * Chooses the markets request by login state at call time. The argument o is not used.
 */
public final class MarketsFetchFunc implements m.s.f_2 {
  public final MarketsPresenter presenter;

  @Override public final Object call(Object o) {
    MarketsPresenter presenter = this.presenter;
    m.h_2<List<Markets>> observable = null;
    if (presenter.sessionStore.isLoggedIn()) {
      OfferRepository marketsRepository = presenter.marketsRepository;
      String ver = ApiVersionDetector.getApiVersion();

      // Only this logged-in request gets f and d applied here. The default-markets branch returns
      // the repository result as is.
      return marketsRepository.offerApi.getAvailableMarkets(ver).f(m.w.a.a()).d(m.r.b.a.a());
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
