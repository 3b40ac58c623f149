/*
 * Presents the funds screen. It takes its collaborators from the shared funds component and reads
 * the stored user's operator id. It then decides, from AppConfig, how the deposit methods in the
 * stored country config reach the view: either at once, or through a limits request whose
 * subscriber updates the view. The subscriber classes in this package read or write operatorId and
 * provider. The two tracking methods log locally and then forward to AnalyticsTracker.
 */
package app.funds.limits.callbacks;

import android.os.Bundle;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.data.models.funds.FundMethod;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import java.util.List;

import javax.inject.Inject;

import app.analytics.AnalyticsTracker;
import app.config.AppConfig;
import app.funds.cashin.CashInApiHolder;
import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.funds.user.FundsUserRepository;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

public class FundsPresenter extends BasePresenter<FundsView> {

    @Inject
    public PreferenceSource sessionManager;

    @Inject
    public FundsUserRepository fundsApi;

    @Inject
    public CashInApiHolder cashInApi;

    @Inject
    public CashOutRepository cashOutRepository;

    @Inject
    public AnalyticsTracker analytics;

    public int operatorId;

    public FundsPresenter() {

        // The @Inject fields are filled here by hand from the component's providers.
        // FundsComponentHolder.component must already be set and must be a DaggerFundsComponent,
        // or this cast or the provider access throws.
        DaggerFundsComponent component = (DaggerFundsComponent) FundsComponentHolder.component;
        sessionManager = component.preferenceSourceProvider.get();
        fundsApi = component.fundsUserRepositoryProvider.get();
        cashInApi = component.cashInApiHolderProvider.get();
        cashOutRepository = component.cashOutRepositoryProvider.get();
        analytics = component.analyticsTrackerProvider.get();

        // This runs during construction, so view must already be non-null here or it throws
        // NullPointerException.
        if (AppConfig.isSouthAfrica()) {
            view.setSupportPhone(((AppPreferences) sessionManager).getCountryConfig().getNumber1Help());
        }

        LoginResponse loginResponse = ((AppPreferences) sessionManager).getUser();
        // With no stored user, operatorId keeps its default of 0; WithdrawLimitsSubscriber passes
        // it to WithdrawProvider.findLimit.
        if (loginResponse != null) {
            operatorId = loginResponse.getOperator();
        }

    }

    /**
     * WithdrawLimitsSubscriber writes this from the method's provider when exactly one withdraw
     * method is shown.
     */
    public String provider;

    public void loadDepositMethods() {

        AppConfigResponse configResponse = ((AppPreferences) sessionManager).getCountryConfig();
        // Without a country config, nothing is requested and the view is not updated.
        if (configResponse == null) return;

        List<FundMethod> methodList = configResponse.getDepositMethods();

        // The branches are tested in this order and only the first match runs, so when isIom is
        // true the country checks below are never reached.
        if (AppConfig.isIom()) {

            // This chain sets its own schedulers. The request runs on the io scheduler, and
            // DepositMethodsSubscriber runs on the Android main thread. doOnTerminate hides
            // loading after completion or after an error.
            fundsApi.api.getDepositPaymentsAndLimitsIoM(((AppPreferences) sessionManager).getUsername(), ((AppPreferences) sessionManager).getToken())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowLoadingAfterTimeoutAction(this))
                    .doOnTerminate(new HideLoadingAfterErrorAction(this))
                    .subscribe(new DepositMethodsSubscriber(this));

        } else if (AppConfig.isSouthAfrica()) {

            cashInApi.api.getCashInLimitations()
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowLoadingAfterRetryAction(this))
                    .doOnTerminate(new HideLoadingAction(this))
                    .subscribe(new VoucherLimitsSubscriber(this, methodList));


        } else if (AppConfig.isKenya()) {

            boolean fetchLimits = false;

            // methodList and each keyword must be non-null here, or this throws. Example: with
            // keywords [x, y], where only y equals one of the two fixed values, fetchLimits is set
            // at index 1 and the loop stops.
            for (int i = 0; i < methodList.size(); i++) {

                if (methodList.get(i).getKeyword().equals("safaricom")
                        || methodList.get(i).getKeyword().equals("airtel")) {
                    fetchLimits = true;
                    break;
                }
            }

            if (fetchLimits) {

                fundsApi.getDepositLimits("v2", ((AppPreferences) sessionManager).getUsername(), ((AppPreferences) sessionManager).getToken())
                        .doOnSubscribe(new ShowLoadingAfterCashInAction(this))
                        .doOnTerminate(new HideLoadingAfterTimeoutAction(this))
                        .subscribe(new MethodLimitsSubscriber(this, methodList));

            } else {
                // No limits are needed, so the list goes straight to the view: isSingle is true
                // only for a one-item list, getLimits is true and isIomMethods is false.
                view.setDepositProviders(methodList, methodList.size() == 1,
                        true, false);
            }


        } else if (AppConfig.isTanzania()) {
            // This branch always requests limits, with the fixed string v2 as the first argument,
            // whatever keywords the methods have.
            fundsApi.getDepositLimits("v2", ((AppPreferences) sessionManager).getUsername(), ((AppPreferences) sessionManager).getToken())
                    .doOnSubscribe(new ShowLoadingAfterWithdrawAction(this))
                    .doOnTerminate(new HideLoadingAfterWithdrawAction(this))
                    .subscribe(new ProviderLimitsSubscriber(this, methodList));

        } else {

            view.setDepositProviders(methodList, methodList.size() == 1,
                    true, false);

        }

    }

    /**
     * Analytics
     ***/

    public void trackEvent(String category) {
        helpers.theme.DebugLog.log("jnsjadhsd " + category);
        analytics.logEvent(category);
    }

    public void trackEventWithBundle(String category, String paramKey, String value) {
        helpers.theme.DebugLog.log("jnsjadhsd " + category + "jnaksd:" + value);
        Bundle bundle = new Bundle();
        // value is stored under the key named by the paramKey argument.
        bundle.putSerializable(paramKey, value);
        analytics.logEventWithParams(category, bundle);
    }

}
