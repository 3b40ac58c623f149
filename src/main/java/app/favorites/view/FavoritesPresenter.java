/*
 * Fetches the user's favorites and feeds the result to the view. The constructor takes both
 * collaborators from ClientLocator. loadFavorites builds the request, brackets it with
 * ShowLoadingAction and HideLoadingAction, subscribes a FavoritesLoadSubscriber and keeps the
 * subscription in subscriptions.
 */
package app.favorites.view;

import javax.inject.Inject;

import app.config.AppConfig;
import app.storage.cache.CacheStore;
import favorites.FavoritesRepository;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.ui.mvp.BasePresenter;
import rx.Subscription;

public class FavoritesPresenter extends BasePresenter<FavoritesView> {

    @Inject
    public FavoritesRepository favoritesApi;
    @Inject
    public CacheStore favoritesRepository;

    public FavoritesPresenter() {
        // ClientLocator.instance must already hold a NetworkComponentImpl when this runs,
        // otherwise the cast throws ClassCastException.
        NetworkComponentImpl networkComponewnt = (NetworkComponentImpl) ClientLocator.instance;
        favoritesApi = networkComponewnt.accountRepository.get();
        favoritesRepository = networkComponewnt.locationHelper.get();
    }

    public void loadFavorites(boolean isSilent, boolean isReplace) {
        // When AppConfig.isSouthAfrica() is true the request gets "v4", otherwise "v2"; username
        // and token are read from favoritesRepository on every call, not stored.
        String env = AppConfig.isSouthAfrica() ? "v4" : "v2";
        // The same isSilent and isReplace pair goes to all three helpers, so the show and hide
        // calls use matching flags.
        Subscription subscription = favoritesApi.fetchFavorites(env,
                favoritesRepository.getUsername(), favoritesRepository.getToken())
                .doOnSubscribe(new ShowLoadingAction(this, isSilent, isReplace))
                .doOnTerminate(new HideLoadingAction(this, isSilent, isReplace))
                .subscribe(new FavoritesLoadSubscriber(this, isSilent, isReplace));
        subscriptions.add(subscription);
    }

}
