/*
 * The presenter behind ShareBetView. Its constructor fills both @Inject fields by hand from
 * ClientLocator.instance, which must already hold a NetworkComponentImpl or the cast throws
 * ClassCastException. It then logs Opened_Sharer, so the event is logged once for each presenter
 * instance.
 */
package f.j.a.k.d.sharebet;

import app.analytics.AnalyticsTracker;
import app.ui.mvp.BasePresenter;
import app.storage.cache.CacheStore;
import app.network.di.ClientLocator;
import app.network.di.NetworkComponentImpl;

import javax.inject.Inject;

public class ShareBetPresenter extends BasePresenter<ShareBetView> {
    @Inject
    public CacheStore shareBetManager;
    @Inject
    public AnalyticsTracker analytics;

    public ShareBetPresenter() {
        NetworkComponentImpl networkComponentImpl = (NetworkComponentImpl) ClientLocator.instance;
        this.shareBetManager = networkComponentImpl.cacheStoreProvider.get();
        AnalyticsTracker analyticsTracker = networkComponentImpl.analyticsTrackerProvider.get();
        this.analytics = analyticsTracker;
        analyticsTracker.logEvent("Opened_Sharer");
    }
}
