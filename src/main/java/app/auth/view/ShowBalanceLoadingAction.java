/*
 * Rx callback that turns on presenter loading, with the first flag true and the other two false.
 */
package app.auth.view;

import rx.functions.Action0;

public final class ShowBalanceLoadingAction implements Action0 {
  public final BalancePresenter presenter;

  public ShowBalanceLoadingAction(BalancePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    this.presenter.showLoading(true, false, false);
  }
}
