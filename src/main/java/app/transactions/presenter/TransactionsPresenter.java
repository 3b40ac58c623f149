/*
 * Drives the transaction history screen: on creation it pulls dependencies from the global
 * component, loads the balance and logs an access event, then loads history for the fromDate to
 * toDate range. Date and filter setters update the fields, the view and the saved filter together.
 */
package app.transactions.presenter;

import com.evtario.sportpesa.commonmodule.data.models.TransactionsFilter;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import javax.inject.Inject;

import rx.Subscription;

import app.analytics.AnalyticsTracker;
import app.di4.AppComponentHolder;
import app.di4.AppComponentImpl;
import app.network.balance.BalanceRepository;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.DateUtils2;
import app.transactions.api.TransactionsApiHolder;
import app.ui.mvp.BasePresenter;

public class TransactionsPresenter extends BasePresenter<TransactionsView> {

    @Inject
    public PreferenceSource preferences;

    @Inject
    public TransactionsApiHolder transactionsApi;

    @Inject
    public BalanceRepository userRepository;

    @Inject
    public AnalyticsTracker analytics;

    public org.joda.time.DateTime fromDate;
    public org.joda.time.DateTime toDate;
    public TransactionsFilter filter;

    /**
     * AppComponentHolder.getComponent must have run first, since the static component is read
     * directly and cast to AppComponentImpl; the preferences must also be an AppPreferences, as
     * the casts assume.
     */
    public TransactionsPresenter() {
        AppComponentImpl component =
        (AppComponentImpl)AppComponentHolder.component;
        preferences = component.preferencesProvider.get();
        transactionsApi = component.transactionsApiHolderProvider.get();
        userRepository = component.userRepositoryProvider.get();
        analytics = component.analyticsProvider.get();

        view.setCurrency(((AppPreferences) preferences).getCurrency2());
        // showLoading(true, false, false) runs on subscribe and (false, false, false) when the
        // stream completes or errors; the result reaches the view through BalanceSubscriber.
        Subscription s = userRepository.fetchBalance(
                        ApiVersionDetector.getApiVersion(),
                        ((AppPreferences) preferences).getUsername(),
                        ((AppPreferences) preferences).getToken())
                .doOnSubscribe(new TransactionsInitialRefreshAction(this))
                .doOnTerminate(new TransactionsDefaultRefreshAction(this))
                .subscribe(new BalanceSubscriber(this));
        subscriptions.add(s);

        analytics.logEvent("Access_to_transactions");
    }

    /**
     * Only the dates count: a filter holding just an item position, as after setFilterItemPos(2),
     * yields false.
     */
    public boolean hasFilter() {
        return filter != null &&
                (filter.getFromDateTime() != null || filter.getToDateTime() != null);
    }

    public void clearFilter() {
        AppPreferences appPreferences = (AppPreferences) preferences;
        // The preferences object is locked while the saved filter key is removed; fromDate and
        // toDate are kept.
        synchronized (appPreferences.prefs) {
            appPreferences.prefs.edit().remove("tfilter").apply();
        }
        filter = null;
    }

    public void loadTransactions(boolean fromStart, boolean showProgress) {
        // Buttons are disabled before the token check; TransactionHistorySubscriber re-enables
        // them when a request ends.
        view.disableCalendarButtons();
        if(((AppPreferences) preferences).hasToken()) {
            if (showProgress) {
                analytics.logPullToRefresh("Transactions");
            }

            // The request is made on the io scheduler and results arrive on the Android main
            // thread; fromStart becomes the subscriber's showEmpty flag.
            Subscription s = transactionsApi.api.getTransactionHistory(
                    ApiVersionDetector.getApiVersion(),
                    ((AppPreferences) preferences).getUsername(),
                    ((AppPreferences) preferences).getToken(),
                    DateUtils2.toStartMillis(fromDate),
                    DateUtils2.endOfDayMillis(toDate))
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new TransactionsRefreshAction(this, fromStart, showProgress))
                    .doOnTerminate(new TransactionsRetryAction(this, fromStart, showProgress))
                    .subscribe(new TransactionHistorySubscriber(this, fromStart));

            subscriptions.add(s);
        }
    }

    public void setFilterItemPos(int pos) {
        if(filter == null) {
            filter = new TransactionsFilter();
        }
        filter.setFilterItemPos(pos);
        ((AppPreferences) preferences).setTransactionsFilter(filter);
    }

    public void setFromDate(org.joda.time.DateTime date, boolean add) {
        // fromDate is set and shown even when add is false, so setFromDate(d, false) drops the
        // filter's start yet loadTransactions still starts at d.
        fromDate = date;
        view.setFromDate(date);
        if(filter == null) {
            filter = new TransactionsFilter();
        }
        if(add) {
            filter.setFromDateTime(date);
        } else {
            filter.setFromDateTime(null);
        }
        ((AppPreferences) preferences).setTransactionsFilter(filter);
    }

    public void setToDate(org.joda.time.DateTime date, boolean add) {
        // Mirrors setFromDate for the end date; add false keeps toDate for requests but clears it
        // from the filter.
        toDate = date;
        view.setToDate(date);
        if(filter == null) {
            filter = new TransactionsFilter();
        }
        if(add){
            filter.setToDateTime(date);
        } else {
            filter.setToDateTime(null);
        }
        ((AppPreferences) preferences).setTransactionsFilter(filter);
    }
}
