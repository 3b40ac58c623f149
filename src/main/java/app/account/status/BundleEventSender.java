/*
 * Sends analytics events that carry one string parameter: sendEvent logs the event and value
 * through TLog.e, puts the value into a Bundle under the given key and passes the bundle to
 * logEventWithParams.
 */
package app.account.status;

import android.os.Bundle;

import app.analytics.AnalyticsTracker;
import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class BundleEventSender extends BasePresenter<AccountStatusView> {
    @Inject
    public AnalyticsTracker eventBus;


    /**
     * FundsComponentHolder.component must already hold a DaggerFundsComponent; if it is null,
     * reading the provider throws NullPointerException.
     */
    public  BundleEventSender() {
        this.eventBus = ((DaggerFundsComponent)FundsComponentHolder.component).analyticsTrackerProvider.get();
    }


    public void sendEvent(String event, String key, String value) {
        com.evtario.sportpesa.utils.TLog.e("jnsjadhsd " + event+"jnaksd:"+value);

        Bundle bundle = new Bundle();
        bundle.putSerializable(key, value);
        eventBus.logEventWithParams(event, bundle);
    }

}
