/*
 * Rx Action0 that hides the deposit presenter's loading indicator by calling showLoading(false) on
 * its view each time it runs.
 */
package app.funds.deposit;

import rx.functions.Action0;

public final class HideLoadingAction3
 implements Action0 {

  public final DepositPresenter presenter;

  public HideLoadingAction3(DepositPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void call() {
    this.presenter.view.showLoading(false);
  }
}
