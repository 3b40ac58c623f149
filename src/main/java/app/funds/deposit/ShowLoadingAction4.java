/*
 * Rx Action0 that calls showLoading(true) on a BasicResponsePresenter's view, the counterpart of
 * HideLoadingWithdrawAction.
 */
package app.funds.deposit;

import rx.functions.Action0;

public final class ShowLoadingAction4
 implements Action0 {

  public final BasicResponsePresenter presenter;

  public ShowLoadingAction4(BasicResponsePresenter presenter) {
    this.presenter = presenter;
  }

  @Override public final void call() {
    this.presenter.view.showLoading(true);
  }
}
