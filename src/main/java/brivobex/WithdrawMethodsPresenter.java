/*
 * Starts the two-stage withdraw-methods load. loadWithdrawMethods fetches withdrawal limits for
 * the stored username and token, then WithdrawMethodsLoadSubscriber fetches and enriches the
 * payment methods. The refresh flag reaches presenter.showLoading only through the dormant and
 * blocked actions.
 */
package brivobex;

import javax.inject.Inject;

import app.preferences.AppPreferences;
import app.preferences.PreferenceSource;
import app.ui.mvp.ResettablePresenter;
import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.funds.user.FundsUserRepository;

public class WithdrawMethodsPresenter
    extends ResettablePresenter<WithdrawMethodsView> {

  @Inject public PreferenceSource wallet;
  @Inject public FundsUserRepository repository;

  /**
   * The fields are filled from the component's providers rather than by injection, so
   * FundsComponentHolder.component must be a non-null DaggerFundsComponent before construction.
   */
  public WithdrawMethodsPresenter() {
    DaggerFundsComponent component = (DaggerFundsComponent) FundsComponentHolder.component;
    wallet = component.preferenceSourceProvider.get();
    repository = component.fundsUserRepositoryProvider.get();
  }

  public void loadWithdrawMethods(final boolean refresh) {
    repository.getProvidersWithdrawalLimits(((AppPreferences) wallet).getUsername(),
            ((AppPreferences) wallet).getToken())
        .doOnSubscribe(new ShowDormantAction(this, refresh))
        .doOnTerminate(new ShowBlockedAction(this, refresh))
        .subscribe(new WithdrawMethodsLoadSubscriber(this));
  }
}
