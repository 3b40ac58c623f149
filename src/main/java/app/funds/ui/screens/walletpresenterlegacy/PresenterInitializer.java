/*
 * Construction verifies that FundsComponentHolder.component is a non-null DaggerFundsComponent,
 * throwing NullPointerException or ClassCastException if not; no state is kept.
 */
package app.funds.ui.screens.walletpresenterlegacy;

import java.util.Objects;

import app.ui.mvp.AppView;
import app.ui.mvp.BasePresenter;
import app.funds.di.DaggerFundsComponent;
import app.funds.di.FundsComponentHolder;

public class PresenterInitializer extends BasePresenter<AppView> {

  public PresenterInitializer() {
    // the funds component must already be created
    Objects.requireNonNull((DaggerFundsComponent) FundsComponentHolder.component);
  }
}
