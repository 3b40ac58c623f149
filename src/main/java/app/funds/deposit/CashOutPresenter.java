/*
 * Presenter for the cash-out screen. It takes its dependencies straight from the shared funds
 * component and starts a balance fetch as soon as it is built. The fetch is kept in the inherited
 * subscriptions. ShowDialogAction runs on subscribe, ProcessCashOutAction runs when the stream
 * completes or fails, and BalanceSubscriber receives the result.
 */
package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.models.app_config.AppConfigResponse;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;
import com.evtario.sportpesa.fundsmodule.data.repository.cash_out.CashOutRepository;

import app.analytics.AnalyticsTracker;
import app.config.AppConfig;
import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.funds.user.FundsUserRepository;
import app.network.balance.BalanceRepository;
import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.registration.util.NullSafe;
import app.ui.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

public class CashOutPresenter extends BasePresenter<WithdrawView> {

  @Inject public PreferenceSource userDataStore;
  @Inject public CashOutRepository cashOutRepository;
  @Inject public FundsUserRepository dataService;
  @Inject public com.google.gson.Gson gson;
  @Inject public BalanceRepository walletService;
  @Inject public AnalyticsTracker configRepository;
  /**
   * Stays null until BankListSubscriber receives a non-empty list, whose index 0 then holds the
   * entry built from a bank name.
   */
  public List<Bank> banks;

  public CashOutPresenter() {
    // FundsComponentHolder.component must already be a DaggerFundsComponent, otherwise this cast
    // throws before any field is set.
    DaggerFundsComponent component = (DaggerFundsComponent) FundsComponentHolder.component;
    userDataStore = component.preferenceSourceProvider.get();
    cashOutRepository = component.cashOutRepositoryProvider.get();
    dataService = component.fundsUserRepositoryProvider.get();
    gson = component.gsonProvider.get();
    walletService = component.balanceRepositoryProvider.get();
    configRepository = component.analyticsTrackerProvider.get();

    rx.Subscription subscription = walletService.fetchBalance(ApiVersionDetector.getApiVersion(),
        ((AppPreferences) userDataStore).getUsername(), ((AppPreferences) userDataStore).getToken())
        .doOnSubscribe(new ShowDialogAction(this))
        .doOnTerminate(new ProcessCashOutAction(this))
        .subscribe(new BalanceSubscriber(this));
    subscriptions.add(subscription);
    if (AppConfig.isIom()) {
      AppConfigResponse config = ((AppPreferences) userDataStore).getCountryConfig();
      if (config != null && NullSafe.isNotBlank(config.getWebUrl())) {
        // A web URL W gives the FAQ link W/faq. A missing config or a blank URL leaves the link
        // unset.
        view.setFAQUrl(config.getWebUrl() + "/faq");
      }
    }
  }
}
