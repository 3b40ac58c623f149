/*
 * Rx Action0 that calls showLoading(false) on the deposit presenter's view each time it runs, the
 * same effect as HideLoadingAction3.
 */
package app.funds.deposit;

import rx.functions.Action0;

public final class HideLoadingDepositAction
 implements Action0 {

  public final DepositPresenter presenter;

  public HideLoadingDepositAction(DepositPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void call() {
    this.presenter.view.showLoading(false);
  }
}
