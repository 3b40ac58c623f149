/*
 * Loads the leagues screen's content through the repository API and feeds it to the view.
 * loadLeagues builds an Rx chain whose subscribe and terminate hooks toggle showLoading, and whose
 * subscriber pushes items or the empty state. selectLeague stores the chosen league and reloads.
 * Each subscription is added to subscriptions.
 */
package app.fentalor.leagues;

import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;

import app.analytics.AnalyticsTracker;
import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.ui.mvp.BasePresenter;
import cymeRia.CymeRiaHolder;

import javax.inject.Inject;

import rx.Subscription;

public class LeaguesPresenter extends BasePresenter<LeaguesView> {
    public long sportId;
    /**
     * A null value sends the request without a league filter; choosing the all-leagues entry (id
     * 0) yields null.
     */
    public Long selectedLeagueId;
    public String leagueName;

    @Inject
    public CymeRiaHolder fentaLorRepository;

    @Inject
    public AnalyticsTracker analyticsTracker;

    @Inject
    public CacheStore userSession;

    public LeaguesPresenter() {
        NetworkComponentImpl applicationComponent = (NetworkComponentImpl) ClientLocator.instance;
        fentaLorRepository = applicationComponent.cymeRiaRepository.get();
        analyticsTracker = applicationComponent.cacheStore.get();
        userSession = applicationComponent.locationHelper.get();

        // This call must follow the assignments above, since it reads userSession.
        view.setAuthenticated(userSession.hasToken());
    }

    public void selectLeague(FentalorLeague league) {
        // An id of 0 becomes null, so getSolsaRix is called with no league; an id of 17 is passed
        // through as 17.
        selectedLeagueId = league.getId() == 0 ? null : league.getId();
        loadLeagues(false, false);
    }

    public void loadLeagues(boolean showLoadingIndicator, boolean pullToRefresh) {
        if (pullToRefresh) {
            analyticsTracker.logPullToRefresh("Solsarix");
        }
        // The request runs on the io scheduler and results arrive on the Android main thread.
        // showLoadingIndicator also serves as the subscriber's showEmptyState flag, and
        // pullToRefresh fills both actions' showError field.
        Subscription subscription = fentaLorRepository.cymeRiaApi.getSolsaRix(selectedLeagueId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new LeaguesSuccessAction(this, showLoadingIndicator, pullToRefresh))
                .doOnTerminate(new LeaguesFailureAction(this, showLoadingIndicator, pullToRefresh))
                .subscribe(new LeaguesListSubscriber(this, showLoadingIndicator));
        subscriptions.add(subscription);
    }
}
