/*
 * Drives the markets screen: the constructor starts loading, and subscribers in this package fill
 * the public markets lists that showMarketsForSport later reads. When logged in, the custom
 * markets request runs first and its CustomMarketsSubscriber calls loadNavigationTree; otherwise
 * the tree loads at once.
 */
package app.sports.markets;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Markets;

import app.analytics.AnalyticsTracker;
import app.ui.mvp.BasePresenter;
import app.registration.util.NullSafe;
import favorites.FavoritesRepository;
import offer.OfferRepository;
import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.sport.Sport2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MarketsPresenter extends BasePresenter<MarketsView> {

  @Inject
  public CacheStore sessionStore;

  @Inject
  public OfferRepository marketsRepository;

  @Inject
  public FavoritesRepository customMarketsRepository;

  @Inject
  public AnalyticsTracker configStore;

  public List<Markets> loggedInMarkets;
  public List<Markets> defaultMarkets;
  public List<Markets> navigationMarkets;

  public MarketsPresenter() {
    // ClientLocator.instance must be a NetworkComponentImpl or this cast throws
    // ClassCastException; its providers fill the @Inject fields directly.
    NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
    configStore = component.cacheStore.get();
    marketsRepository = component.offerRepository.get();
    customMarketsRepository = component.accountRepository.get();
    sessionStore = component.locationHelper.get();

    loggedInMarkets = new ArrayList<>();
    defaultMarkets = new ArrayList<>();
    navigationMarkets = new ArrayList<>();

    // Restore the saved sports bar scroll state
    view.setSportsScrolled(sessionStore.prefs.getBoolean("s_scrolled", false));

    // If the custom markets request fails, CustomMarketsSubscriber only calls handleError, so the
    // navigation tree is not loaded on this path.
    if (sessionStore.isLoggedIn()) {
      // Load the user's custom markets first; the subscriber then loads the navigation tree
      customMarketsRepository.favoritesApi.getCustomMarkets(ApiVersionDetector.getApiVersion(),
              sessionStore.getUsername(), sessionStore.getToken())
          .subscribeOn(rx.schedulers.Schedulers.io())
          .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
          .subscribe(new CustomMarketsSubscriber(MarketsPresenter.this));
    } else {
      loadNavigationTree();
    }
  }

  public final void loadNavigationTree() {
    // flatMap runs MarketsFetchFunc for each tree emission, and Pair::new joins the sport list
    // with the markets list it returns, so NavigationSubscriber receives both in one Pair.
    marketsRepository.offerApi.getNavigationTree(ApiVersionDetector.getApiVersion())
        .subscribeOn(rx.schedulers.Schedulers.io())
        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
        .flatMap(new MarketsFetchFunc(this), Pair::new)
        .subscribe(new NavigationSubscriber(this));
  }

  /**
   * Example: a logged-in user, sportId equal to Sport2.SOCCER.id and a non-empty loggedInMarkets
   * make loggedInMarkets the list searched; any other sport, a logged-out user or an empty
   * loggedInMarkets selects defaultMarkets.
   */
  public void showMarketsForSport(long sportId) {
    // Pick the markets list depending on login state
    boolean sportMarkets = sessionStore.isLoggedIn() && sportId == Sport2.SOCCER.id
        && NullSafe.isNotEmpty(loggedInMarkets);

    // An empty chosen list starts a default markets fetch, and DefaultMarketsSubscriber calls this
    // method again with the same sportId once a non-empty list arrives.
    if (NullSafe.isNotEmpty(sportMarkets ? loggedInMarkets : defaultMarkets)) {
      // Look up the markets for the sport
      for (Markets m : (sportMarkets ? loggedInMarkets : defaultMarkets)) {
        // Only the first entry whose sport id matches is shown; with no match the view is left as
        // it was and nothing is fetched.
        if (m.getSportId() == sportId) {
          // Show found market
          Markets navMarket =
              NullSafe.isNotEmpty(navigationMarkets) ? navigationMarkets.get(0) : null;
          // navMarket is the first custom market, or null when navigationMarkets is empty.
          view.setDefaultMarkets(m, navMarket, sportId);
          break;
        }
      }
    } else {
      // Fall back to default markets for sport
      marketsRepository.fetchDefaultMarkets(ApiVersionDetector.getApiVersion())
          .subscribe(new DefaultMarketsSubscriber(this, sportId));
    }
  }
}
