/*
 * Runs when the withdrawal-limits request is subscribed, and calls presenter.showLoading(true,
 * false, refresh) with the refresh flag captured at construction.
 */
package brivobex;

public final class ShowDormantAction implements rx.functions.Action0 {

  public final WithdrawMethodsPresenter presenter;

  public final boolean refresh;

  public ShowDormantAction(WithdrawMethodsPresenter presenter,
      boolean refresh) {
    this.presenter = presenter;
    this.refresh = refresh;
  }

  @Override public final void call() {
    presenter.showLoading(true, false, refresh);
  }
}
