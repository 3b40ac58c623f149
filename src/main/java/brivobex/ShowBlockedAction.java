/*
 * Runs when the withdrawal-limits request completes or fails, and calls
 * presenter.showLoading(false, false, refresh) with the refresh flag captured at construction.
 */
package brivobex;

public final class ShowBlockedAction implements rx.functions.Action0 {

  public final WithdrawMethodsPresenter presenter;

  public final boolean refresh;

  public ShowBlockedAction(WithdrawMethodsPresenter presenter,
      boolean refresh) {
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override public final void call() {
    presenter.showLoading(false, false, refresh);
  }
}
