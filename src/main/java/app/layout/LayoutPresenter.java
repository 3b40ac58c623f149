package app.layout;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.storage.cache.CacheStore;
import favorites.FavoritesRepository;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;
import app.preferences.AppPreferences;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;
import app.util.misc.AppUtils;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import app.auth.service.AuthService;

public class LayoutPresenter extends BasePresenter<LayoutView>
{
    @Inject
    public CacheStore layoutPrefs;
    @Inject
    public AuthService marketsRepository;
    @Inject
    public AnalyticsTracker analyticsTracker;

    /**
     * ClientLocator.component must be a NetworkComponentImpl, or the cast throws
     * ClassCastException before any dependency is set.
     */
    public LayoutPresenter()
    {
        NetworkComponentImpl component = (NetworkComponentImpl) ClientLocator.component;
        layoutPrefs = component.cacheStoreProvider.get();
        marketsRepository = component.authServiceProvider.get();
        analyticsTracker = component.analyticsTrackerProvider.get();
        // Gives the view the stored layout from the start, before any change is made.
        view.setMultiLayout(layoutPrefs.isMultipleLayoutSelected());
    }

    /**
     * Allows changing the layout type, while fulfilling the following checks:
     * <br/>
     * 1. if {@code handleSameLayout} is true <br/>
     * Do not update layout value if the new layout is same as current layout value.
     * <br/>
     * 2. Stores the new value and, when there is a session, sends it to the server
     * with the markets layout api call.
     * <br/>
     * 3. Calls {@link #clearDirtyFlag()} and notifies the views.
     *
     * @param handleSameLayout  whether to skip the change when the current layout is the same as newValue
     * @param newValue          the new layout value
     * @param labelForAnalytics analytics label for report
     */
    public void changeLayout(boolean handleSameLayout,
                             boolean newValue,
                             String labelForAnalytics)
    {
        if (handleSameLayout)
        {
            // Returns when newValue already equals the stored flag. Nothing is then logged,
            // stored, sent or shown.
            if ((newValue && layoutPrefs.isMultipleLayoutSelected()) ||
                (!newValue && !layoutPrefs.isMultipleLayoutSelected()))
                return;
        }

        // Analytics are sent only when NullSafe.isNotBlank accepts the label, so a change can
        // still go through without an event.
        if (NullSafe.isNotBlank(labelForAnalytics))
        {
            Bundle bundle = AppUtils.bundleWithString("Layout_selected", labelForAnalytics);
            analyticsTracker.logEventWithParams("Change_Layout", bundle);
        }

        // The value is stored before the request is built, so the request below reads back the new
        // value.
        layoutPrefs.setMultipleLayoutSelected(newValue);

        // Without a session the change stays local and no request is made.
        if (layoutPrefs.hasSession())
        {
            Subscription subscription = marketsRepository.authUserApi.setMarketsLayout(
                ApiVersionDetector.getApiVersion(),
                layoutPrefs.getUsername(),
                layoutPrefs.getToken(),
                layoutPrefs.isMultipleLayoutSelected() ? "2" : "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LayoutChangeSubscriber(this));
            // Kept in subscriptions together with the presenter's other requests.
            subscriptions.add(subscription);
        }

        // Runs whether or not a request was sent, so the flag is cleared even for a local-only
        // change.
        clearDirtyFlag();
        view.themeWasConfigured();
        // notify views
        view.setMultiLayout(layoutPrefs.isMultipleLayoutSelected());
    }

    /**
     * Resets the stored layout dirty flag.
     */
    public void clearDirtyFlag()
    {
        // Because this assignment compiles, the CacheStore is an AppPreferences, and its
        // preferences object is used directly.
        AppPreferences prefs = layoutPrefs;
        // Locks the same object as any other code that edits these preferences, so the edits do
        // not interleave.
        synchronized (prefs.preferences)
        {
            // apply() returns before the write reaches storage. The next read through the same
            // preferences still sees false.
            prefs.preferences.edit().putBoolean("ch_layout_dg", false).apply();
        }
    }

}
