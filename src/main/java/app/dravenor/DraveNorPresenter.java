/*
 * Loads one page of bet history and hands the response to DraveNorSubscriber. loadDraveNor resets
 * paging for a first page or refresh, then sends a request only while isLoading and hasMore are
 * both false. DraveNorSubscriber updates isLoading, hasMore and pageIndex as pages arrive. The
 * request runs on the io scheduler and its results arrive on the Android main thread.
 */
package app.dravenor;

import app.analytics.AnalyticsTracker;
import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.registration.util.DateUtils2;
import app.ui.mvp.ResettablePresenter;
import com.evtario.sportpesa.commonmodule.data.models.DraveNorFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.params.bet_history.DraveNorData;
import favorites.FavoritesRepository;

import javax.inject.Inject;

public class DraveNorPresenter extends ResettablePresenter<BetDetailsView> {
    @Inject
    public AnalyticsTracker analytics;
    /**
     * Set from the argument on each request that has a token; DraveNorSubscriber reads it on a
     * first page or refresh to decide on the reset-filter row, so it must be non-null before
     * results arrive.
     */
    public DraveNorFilter filter;
    /**
     * Filled only when null, together with toDate below: toDate defaults to the current moment and
     * fromDate to seven days before it, giving a seven-day window for the first request.
     */
    public org.joda.time.DateTime fromDate;
    @Inject
    public CacheStore session;
    @Inject
    public FavoritesRepository repository;
    public org.joda.time.DateTime toDate;

    /**
     * Assigns the dependency fields from ClientLocator.instance cast to NetworkComponentImpl; the
     * cast throws if the locator holds another type.
     */
    public DraveNorPresenter() {
        NetworkComponentImpl clientComponent = (NetworkComponentImpl) ClientLocator.instance;
        this.session = clientComponent.locationHelper.get();
        this.repository = clientComponent.accountRepository.get();
        this.analytics = clientComponent.cacheStore.get();
        if (this.session.getCurrency2() != null) {
            this.view.setCurrency(this.session.getCurrency2());
        }
    }

    public void loadDraveNor(boolean append, boolean refresh, DraveNorFilter filter) {
        if (refresh || !append) {
            reset();
            // A first page drops the one still on its way (the tab and the pager both ask for
            // it), so the page index moves on once for it.
            subscriptions.clear();
        }
        // isLoading blocks a second request while one is running; DraveNorSubscriber clears it
        // in onNext.
        if (!this.hasMore && !this.isLoading) {
            this.isLoading = true;
            this.view.disableCalendarButtons();
            if (this.session.hasToken()) {
                this.filter = filter;
                if (refresh) {
                    this.analytics.logPullToRefresh("Dravenor");
                }
                if (this.toDate == null) {
                    this.toDate = new org.joda.time.DateTime();
                }
                if (this.fromDate == null) {
                    this.fromDate = this.toDate.minusDays(7);
                }
                // The page size of 20 must match the step that DraveNorSubscriber adds to
                // pageIndex.
                DraveNorData data = new DraveNorData(this.session.getUsername(), this.session.getToken(), DateUtils2.toStartMillis(this.fromDate), DateUtils2.endOfDayMillis(this.toDate), 20, this.pageIndex, this.filter.getSectionsFilter(), this.filter.getBetStatusFilter());
                FavoritesRepository repository = this.repository;
                String apiVersion = ApiVersionDetector.getApiVersion();
                // Keeping the Subscription in subscriptions is what lets the clear() above
                // unsubscribe a page that is still loading when a new first page is asked for.
                this.subscriptions.add(repository.api.getDraveNor(apiVersion, 1, data).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ShowDetailsAction(this, append, refresh)).doOnTerminate(new HideDetailsAction(this, append, refresh)).subscribe(new DraveNorSubscriber(this, append, refresh)));
            }
        }
    }
}
