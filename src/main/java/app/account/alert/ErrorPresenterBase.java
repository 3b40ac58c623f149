/*
 * Base presenter for ErrorScreen that fills its four public fields in the constructor from
 * providers on the shared casino component, cast to DaggerCasinoComponent. The fields carry
 * @Inject but are assigned directly here. Creating an instance therefore needs
 * CasinoComponentFactory.instance to already hold that component type; otherwise the cast or the
 * first provider access throws.
 */
package app.account.alert;

import android.content.Context;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;

import app.analytics.AnalyticsTracker;
import app.casino.injection.CasinoComponentFactory;
import app.casino.injection.DaggerCasinoComponent;
import app.casino.storage.GameIdStore;
import app.ui.mvp.BasePresenter;
import com.google.gson.Gson;

import javax.inject.Inject;

public class ErrorPresenterBase extends BasePresenter<ErrorScreen> {

    @Inject public app.push.PushConnector apiService;
    @Inject public Gson gson;
    @Inject public Context context;
    @Inject public GameIdStore preferences;

    public ErrorPresenterBase() {
        DaggerCasinoComponent component = (DaggerCasinoComponent) CasinoComponentFactory.instance;
        // resolved from the component but not kept
        AppConfigResponse appConfigResponse = component.appConfigProvider.get();
        AnalyticsTracker analyticsTracker = component.appTokenProvider.get();
        // The PushConnector field apiService is filled from cachePolicyProvider, not from a
        // provider named after it.
        apiService = component.cachePolicyProvider.get();
        gson = component.gsonProvider.get();
        context = component.contextProvider.get();
        preferences = component.gameIdStoreProvider.get();
    }
}
