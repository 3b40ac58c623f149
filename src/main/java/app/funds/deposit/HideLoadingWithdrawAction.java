/*
 * Rx Action0 that turns off the loading indicator of a BasicResponsePresenter's view by calling
 * showLoading(false) each time it runs.
 */
package app.funds.deposit;

import rx.functions.Action0;

public final class HideLoadingWithdrawAction
 implements Action0 {

  public final BasicResponsePresenter presenter;

  public HideLoadingWithdrawAction(BasicResponsePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void call() {
    this.presenter.view.showLoading(false);
  }
}
