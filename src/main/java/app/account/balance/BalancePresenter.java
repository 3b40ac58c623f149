/*
 * Loads the signed-in user's balance and hands it to the view. The constructor fills the three
 * dependencies from the shared funds component. fetchBalance uses AppConfig.isCasino() to pick the
 * casino repository or the balance API, wraps the request in show and hide loading actions, and
 * adds the subscription to subscriptions. ChipsBalanceSubscriber or BalanceSubscriber then formats
 * the result and calls view.setBalance2 with the session currency.
 */
package app.account.balance;

import app.config.AppConfig;

import app.funds.casino.CasinoRepository;

import app.funds.di.DaggerFundsComponent;

import app.funds.di.FundsComponentHolder;

import app.network.balance.BalanceRepository;

import app.preferences.AppPreferences;

import app.ui.mvp.BasePresenter;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import javax.inject.Inject;

public class BalancePresenter extends BasePresenter<BalanceView> {

    @Inject
    public AppPreferences userSession;

    @Inject
    public BalanceRepository balanceApiService;

    @Inject
    public CasinoRepository balanceInteractor;

    public BalancePresenter() {
        // FundsComponentHolder.component must be set before this presenter is built; if it is
        // null, the first provider read throws NullPointerException.
        DaggerFundsComponent component = (DaggerFundsComponent) FundsComponentHolder.component;
        userSession = (AppPreferences) component.preferenceSourceProvider.get();
        balanceApiService = component.balanceRepositoryProvider.get();
        balanceInteractor = component.casinoRepositoryProvider.get();
    }

    public void fetchBalance() {
        // Without a token no request starts and the view keeps what it shows.
        if (userSession.hasToken()) {
            if (AppConfig.isCasino()) {
                if (userSession.hasToken()) {
                    // The country falls back to the literal "ke" when getUser() returns null.
                    subscriptions.add(balanceInteractor.getBalance(userSession.getToken(),
                            userSession.getUsername(), userSession.getUser() != null ?
                                    userSession.getUser().getCountryISO() : "ke")
                            .doOnSubscribe(new ShowLoadingFallbackAction(this))
                            .doOnTerminate(new HideLoadingFallbackAction(this))
                            .subscribe(new ChipsBalanceSubscriber(this)));
                }
            } else
                subscriptions.add(balanceApiService.fetchBalance(ApiVersionDetector.getApiVersion(),
                        userSession.getUsername(), userSession.getToken())
                        .doOnSubscribe(new ShowLoadingAction(this))
                        .doOnTerminate(new HideLoadingAction(this))
                        .subscribe(new BalanceSubscriber(this)));
        }
    }
}
