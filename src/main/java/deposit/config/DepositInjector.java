package deposit.config;

import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;
import app.ui.mvp.AppView;
import app.ui.mvp.BasePresenter;

import java.util.Objects;

/**
 * Presenter whose constructor only checks that the shared funds component is a non-null
 * DaggerFundsComponent, and throws otherwise.
 */
public class DepositInjector extends BasePresenter<AppView> {

  public DepositInjector() {
    Objects.requireNonNull((DaggerFundsComponent) FundsComponentHolder.component);
  }
}
