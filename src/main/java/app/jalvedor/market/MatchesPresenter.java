/*
 * Holds the repositories, session cache and shared state that the subscriber classes in this
 * package read and write while loading a match screen. The constructor takes its dependencies from
 * NetworkComponentImpl's providers and tells the view whether a session token exists.
 * loadFavorites is static and takes the presenter, so subscribers can start a favorites fetch that
 * ends in FavoritesSubscriber.
 */
package app.jalvedor.market;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Favorite;

import java.util.List;

import javax.inject.Inject;

import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.ui.mvp.BasePresenter;
import app.storage.cache.CacheStore;
import favorites.FavoritesRepository;
import offer.OfferRepository;
import quareVik.QuareVikRepository;

public class MatchesPresenter extends BasePresenter<HomeView> {

    public MatchesPresenter() {
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.component;
        matchesInteractor = component.offerRepositoryProvider.get();
        // quareVikInteractor holds the FavoritesRepository and serves fetchFavorites.
        // betGeniusInteractor holds the QuareVikRepository.
        quareVikInteractor = component.favoritesRepositoryProvider.get();
        userSession = component.cacheStoreProvider.get();
        betGeniusInteractor = component.quareVikRepositoryProvider.get();
        // Must follow the userSession assignment above, because it reads it.
        view.setUserAuthenticated(userSession.hasToken());
    }

    @Inject
    public OfferRepository matchesInteractor;

    @Inject
    public FavoritesRepository quareVikInteractor;

    @Inject
    public CacheStore userSession;

    @Inject
    public QuareVikRepository betGeniusInteractor;


    /**
     * Kept outside subscriptions so MatchesSubscriber can cancel just the previous watch-and-bet
     * request before starting a new one.
     */
    public rx.Subscription quareVikSubscription;

    /**
     * Null until FavoritesSubscriber stores a fetched list.
     */
    public List<Favorite> favorites;

    public static void loadFavorites(MatchesPresenter presenter) {
        // Without a token no request is made, and favorites keeps its current value.
        if (presenter.userSession.hasToken()) {
            final rx.Subscription fSubs = presenter.quareVikInteractor
                    .fetchFavorites(
                            ApiVersionDetector.getApiVersion(),
                            presenter.userSession.getUserId(),
                            presenter.userSession.getSessionToken())
                    .subscribe(new FavoritesSubscriber(presenter));

            presenter.subscriptions.add(fSubs);
        }
    }
}
