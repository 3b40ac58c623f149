/*
 * Rx callback that hides the view's own loading indicator, as opposed to the presenter-level one.
 */
package app.auth.view;

import rx.functions.Action0;

public final class HideBalanceViewAction implements Action0 {
  public final BalancePresenter presenter;

  public HideBalanceViewAction(BalancePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    this.presenter.view.showLoading(false);
  }
}
