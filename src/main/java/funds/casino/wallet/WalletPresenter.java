/*
 * Presenter for the wallet screen that resolves its dependencies from the static funds component
 * and, when a session token exists, fetches the balance during construction. The fetch toggles the
 * loading indicator around the request and hands the result to BalanceSubscriber. Its public
 * fields are shared with the subscribers and WalletDebitTask.
 */
package funds.casino.wallet;

import app.analytics.AnalyticsTracker;
import app.preferences.AppPreferences;
import app.funds.casino.CasinoRepository;
import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.network.balance.BalanceRepository;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.fundsmodule.data.models.casino.WalletDebitInfoResponse;

import java.util.Timer;

import javax.inject.Inject;

public class WalletPresenter extends BasePresenter<WalletView> {

    public Timer timer;
    /**
     * Set by WalletDebitTask each time a debit request is issued.
     */
    public rx.Subscription walletDebitSubscription;
    /**
     * Last debit response received, written by WalletDebitSubscriber whatever its outcome.
     */
    public WalletDebitInfoResponse walletDebitInfo;

    @Inject public CasinoRepository fundsService;
    @Inject public BalanceRepository apiService;
    @Inject public PreferenceSource sessionStore;
    @Inject public AnalyticsTracker analytics;

    public WalletPresenter() {

        DaggerFundsComponent component =
                (DaggerFundsComponent) FundsComponentHolder.component;

        this.fundsService = component.casinoRepositoryProvider.get();
        this.apiService = component.balanceRepositoryProvider.get();
        this.sessionStore = component.preferenceSourceProvider.get();
        this.analytics = component.analyticsTrackerProvider.get();

        if (((AppPreferences) sessionStore).hasToken()) {

            // No subscribeOn or observeOn is applied here, so the callbacks run on whichever
            // thread the fetchBalance observable emits on.
            apiService.fetchBalance(ApiVersionDetector.getApiVersion(), ((AppPreferences) sessionStore).getUsername(), ((AppPreferences) sessionStore).getToken())
                    .doOnSubscribe(new ShowLoadingAction(this))
                    .doOnTerminate(new HideLoadingAction(this))
                    .subscribe(new BalanceSubscriber(this));
        }
    }
}
