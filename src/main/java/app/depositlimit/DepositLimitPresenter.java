/*
 * Starts loading the deposit limit as soon as it is built: it takes both repositories from the
 * shared component, sends the cached currency to the view, then subscribes to one request that
 * DepositLimitSubscriber maps onto the view.
 */
package app.depositlimit;

import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.ui.mvp.BasePresenter;
import favorites.FavoritesRepository;

import javax.inject.Inject;

public class DepositLimitPresenter extends BasePresenter<DepositLimitView> {
    public double limitAmount;
    @Inject
    public FavoritesRepository apiService;
    @Inject
    public CacheStore userRepository;

    public DepositLimitPresenter() {
        super();

        // The @Inject fields are filled by hand from the component's providers, and the cast
        // throws if component is some other type.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.component;
        this.apiService = component.favoritesRepositoryProvider.get();
        this.userRepository = component.cacheStoreProvider.get();

        view.setCurrency(userRepository.getCurrency());

        apiService.api.getDepositLimit(
                "v3",
                userRepository.getUsername(),
                userRepository.getToken())
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingAction(this))
                .doOnTerminate(new HideLoadingAction(this))
                .subscribe(new DepositLimitSubscriber(this));
    }
}
