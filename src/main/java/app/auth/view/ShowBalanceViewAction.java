/*
 * Rx callback that shows the view's loading indicator directly through presenter.view rather than
 * through the presenter.
 */
package app.auth.view;

import rx.functions.Action0;

public final class ShowBalanceViewAction implements Action0 {
  public final BalancePresenter presenter;

  public ShowBalanceViewAction(BalancePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    this.presenter.view.showLoading(true);
  }
}
