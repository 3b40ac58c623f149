/*
 * Presenter for a DepositView whose constructor fills both injected fields directly from the
 * providers of the shared DaggerFundsComponent.
 */
package app.funds.deposit;

import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.funds.user.FundsUserRepository;
import app.preferences.PreferenceSource;
import app.ui.mvp.BasePresenter;

import javax.inject.Inject;

public class BasicResponsePresenter extends BasePresenter<DepositView> {

  @Inject public PreferenceSource analytics;
  @Inject public FundsUserRepository walletRepository;

  public BasicResponsePresenter() {
    // FundsComponentHolder.component must hold a DaggerFundsComponent before construction;
    // otherwise this cast throws.
    DaggerFundsComponent component = (DaggerFundsComponent) FundsComponentHolder.component;
    analytics = component.preferenceSourceProvider.get();
    walletRepository = component.fundsUserRepositoryProvider.get();
    component.gsonProvider.get();
  }

}
