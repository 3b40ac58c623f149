/*
 * Loads the user's balance for an AuthView. A request through the casino repository runs first.
 * When it fails with HTTP 404, ChipsBalanceSubscriber falls back to loadChipsBalance on the other
 * repository. Both paths share the presenter's subscriptions and injected stores, and each path
 * drives its own loading indicator through the action classes.
 */
package app.auth.view;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import app.network.balance.BalanceRepository;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;
import app.funds.casino.CasinoRepository;
import app.funds.casino.CasinoRepositoryImpl;
import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;

import javax.inject.Inject;

import rx.Subscription;

public class BalancePresenter extends BasePresenter<AuthView> {

    @Inject public PreferenceSource userStore;
    @Inject public CasinoRepository balanceRepository;
    @Inject public BalanceRepository chipsRepository;

    public BalancePresenter() {
        // The fields are filled by hand from the shared component, so
        // FundsComponentHolder.component must already hold a DaggerFundsComponent before any
        // presenter is built.
        DaggerFundsComponent component = (DaggerFundsComponent) FundsComponentHolder.component;
        userStore = component.preferenceSourceProvider.get();
        balanceRepository = component.casinoRepositoryProvider.get();
        chipsRepository = component.balanceRepositoryProvider.get();
        // The first load starts during construction, with refresh true and the bonus flag false.
        loadBalance(true, false);
    }

    /**
     * The result goes to ZeroBalanceSubscriber, and loading is shown through presenter.showLoading
     * rather than through the view.
     */
    public static void loadChipsBalance(BalancePresenter presenter, boolean refresh) {
        Subscription balanceSubscription = presenter
                .chipsRepository.fetchBalance(ApiVersionDetector.getApiVersion(), ((AppPreferences) presenter.userStore).getUsername(), ((AppPreferences) presenter.userStore).getToken())
                .doOnSubscribe(new ShowBalanceLoadingAction(presenter))
                .doOnTerminate(new HideBalanceLoadingAction(presenter))
                .subscribe(new ZeroBalanceSubscriber(presenter, refresh));

        presenter.subscriptions.add(balanceSubscription);
    }

    public void loadBalance(boolean refresh, boolean bonusFlag) {
        // Without a stored token nothing is requested and the view stays as it is. userStore and
        // balanceRepository must be AppPreferences and CasinoRepositoryImpl, or these casts throw.
        if (((AppPreferences) userStore).hasToken()) {
            subscriptions.add(((CasinoRepositoryImpl) balanceRepository).getBalance(((AppPreferences) userStore).getToken(), ((AppPreferences) userStore).getUsername(),
                    (((AppPreferences) userStore).getUser() != null) ? ((AppPreferences) userStore).getUser().getCountryISO() : "ke")
                    .doOnSubscribe(new ShowBalanceViewAction(this)).doOnTerminate(new HideBalanceViewAction(this))
                    .subscribe(new ChipsBalanceSubscriber(this, refresh, bonusFlag)));
        }
    }


}
