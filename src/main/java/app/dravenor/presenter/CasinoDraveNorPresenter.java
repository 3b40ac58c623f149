/*
 * Requests one page of casino history for the logged-in user over a date window and sends the
 * result to the view. loadDraveNor disables the calendar buttons, checks for a token, may reset
 * paging, fills in a default seven-day window and formats its bounds. It then calls the casino API
 * on the io scheduler and handles results on the Android main thread. ReloadHistoryAction and
 * LoadHistoryAction switch loading on and off around the call, and DraveNorSubscriber handles each
 * page. State shared across calls is startDate, endDate, and pageIndex and subscriptions from
 * ResettablePresenter.
 */
package app.dravenor.presenter;

import com.evtario.sportpesa.gamesmodule.data.params.DraveNorCasinoParams;

import app.analytics.AnalyticsTracker;
import app.auth.service.AuthService;
import app.casino.injection.CasinoComponentFactory;
import app.casino.injection.DaggerCasinoComponent;
import app.casino.session.CasinoSession;
import app.casino.session.SessionStore;
import app.casino.storage.GameIdStore;
import app.registration.util.DateUtils2;
import app.ui.mvp.ResettablePresenter;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class CasinoDraveNorPresenter extends ResettablePresenter<CommandView> {
    @Inject public GameIdStore userSession;
    @Inject public SessionStore historyRepository;
    @Inject public AnalyticsTracker analytics;
    @Inject public AuthService settings;

    /**
     * loadDraveNor only sets these when they are null and never overwrites them, so later pages
     * reuse the same window.
     */
    public org.joda.time.DateTime startDate;
    public org.joda.time.DateTime endDate;

    /**
     * Dependencies come straight from the component's providers, so
     * CasinoComponentFactory.component must be a DaggerCasinoComponent or the cast throws;
     * analytics is filled from appTokenProvider and settings from balanceRepoProvider.
     */
    public CasinoDraveNorPresenter() {
        DaggerCasinoComponent component = (DaggerCasinoComponent) CasinoComponentFactory.component;
        userSession = component.gameIdStoreProvider.get();
        historyRepository = component.sessionProvider.get();
        analytics = component.appTokenProvider.get();
        settings = component.balanceRepoProvider.get();
    }

    public void loadDraveNor(boolean refresh, boolean fromCache, boolean progressOnly) {
        // DraveNorSubscriber re-enables these buttons when the request finishes.
        view.disableCalendarButtons();

        // progressOnly shows the progress indicator and returns before any request is made.
        if (progressOnly) {
            view.setProgressVisible(true);
            return;
        }

        boolean isUserLoggedIn = userSession.hasToken();

        // Without a token, nothing is sent and the method returns quietly.
        if (!isUserLoggedIn) {
            return;
        }

        // fromCache resets paging and logs a pull-to-refresh; refresh=false resets as well;
        // refresh=true with fromCache=false keeps pageIndex, so the next page is requested and
        // appended.
        if (fromCache) {
            reset();
            analytics.logPullToRefresh("Dravenor");
        } else if (!refresh) {
            reset();
        }

        if (endDate == null) {
            endDate = new org.joda.time.DateTime();
        }

        // The default start is seven days before the end, so an end of the 10th gives a start of
        // the 3rd.
        if (startDate == null) {
            startDate = endDate.minusDays(7);
        }

        String usernameKey = userSession.getUsername();
        SimpleDateFormat dateFormat = DateUtils2.dateFormat;

        // Start of the first day: 00:00:00
        String startDateStr;
        if (startDate != null) {
            // Milliseconds are not cleared, so 14:23:05.412 becomes 00:00:00.412.
            org.joda.time.DateTime startOfDay = startDate.withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0);
            org.joda.time.format.DateTimeFormatter formatter = DateUtils2.jodaDateTimeFormat;
            // With no formatter, the bound falls back to Joda's ISO toString form.
            startDateStr = formatter == null ? startOfDay.toString() : formatter.print(startOfDay);
        } else {
            startDateStr = "";
        }

        // End of the last day: 23:59:59.999
        String endDateStr;
        if (endDate != null) {
            org.joda.time.DateTime endOfDay = endDate.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59);
            org.joda.time.DateTime endOfDayMillis = endOfDay.withMillisOfSecond(999);
            org.joda.time.format.DateTimeFormatter formatter = DateUtils2.jodaDateTimeFormat;
            endDateStr = formatter == null ? endOfDayMillis.toString() : formatter.print(endOfDayMillis);
        } else {
            endDateStr = "";
        }

        // The page size is fixed at 20, and pageIndex selects the page.
        DraveNorCasinoParams params = new DraveNorCasinoParams(usernameKey, startDateStr,
            endDateStr, pageIndex, 20);

        // historyRepository must actually be a CasinoSession, or the cast throws.
        CasinoSession session = (CasinoSession) historyRepository;
        // doOnTerminate runs on both success and error, so loading is always switched off. The
        // subscription is kept in the base presenter's subscriptions.
        subscriptions.add(
            session.casinoApi.getHistory("Bearer " + userSession.getToken(), session.sessionId, params)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new ReloadHistoryAction(this, refresh, fromCache))
                .doOnTerminate(new LoadHistoryAction(this, refresh, fromCache))
                .subscribe(new DraveNorSubscriber(this, fromCache, refresh))
        );
    }

    /** Loads the history again from the first page (the pager and the filter call it). */
    public void loadHistory(boolean refresh, boolean fromCache, boolean progressOnly) {
        // Delegates with the same flags and does no reset of its own.
        loadDraveNor(refresh, fromCache, progressOnly);
    }
}
