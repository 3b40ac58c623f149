/*
 * Rx callback that clears the presenter's loading state by calling showLoading with all three
 * flags false.
 */
package app.auth.view;

import rx.functions.Action0;

public final class HideBalanceLoadingAction implements Action0 {
  public final BalancePresenter presenter;

  public HideBalanceLoadingAction(BalancePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void call() {
    this.presenter.showLoading(false, false, false);
  }
}
