/*
 * Loads a paged list of rafikis for the current user and drives the view's loading indicators. The
 * constructor takes its dependencies from the shared network component and sends user settings to
 * the view. loadRafikis then requests 20 items at pageIndex, with ApplyLoadingStateAction on
 * subscribe, HideLoadingAction on termination and RafikiSummarySubscriber handling the result.
 */
package app.mvp.view.commands;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import app.analytics.AnalyticsTracker;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.ResettablePresenter;
import favorites.FavoritesRepository;
import javax.inject.Inject;

public class RafikiPresenter extends ResettablePresenter<AuthView> {

    @Inject public PreferenceSource apiService;
    @Inject public FavoritesRepository rafikiRepository;
    @Inject public AnalyticsTracker analytics;

    public RafikiPresenter() {
        // The @Inject fields are filled by hand from ClientLocator.instance, which must be a
        // NetworkComponentImpl; apiService must also be an AppPreferences for the casts below.
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.instance;
        apiService = component.sessionStore.get();
        rafikiRepository = component.accountRepository.get();
        analytics = component.cacheStore.get();
        view.setParameters(((AppPreferences) apiService).getCurrency2(), ((AppPreferences) apiService).getUsername(), ((AppPreferences) apiService).getCountryConfig().getCdnService());
        analytics.logEvent("Access_to_Rafiki_Promo");
    }

    public void loadRafikis(boolean showLoading, boolean fromPullRefresh, boolean firstPage) {
        if (fromPullRefresh || !firstPage) reset();
        // hasMore set to true marks the list as exhausted (RafikiSummarySubscriber sets it on an
        // empty first page), and isLoading blocks overlapping requests.
        if (hasMore || isLoading) return;
        this.isLoading = true;
        // doOnTerminate comes after observeOn, so HideLoadingAction runs on the main thread,
        // before onCompleted or onError reaches the subscriber.
        rafikiRepository.userApi
                .getRafikis(((AppPreferences) apiService).getUsername(), ((AppPreferences) apiService).getToken(), pageIndex, 20)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ApplyLoadingStateAction(this, showLoading, firstPage, fromPullRefresh))
                .doOnTerminate(new HideLoadingAction(this))
                .subscribe(new RafikiSummarySubscriber(this, firstPage, fromPullRefresh));
    }

}
