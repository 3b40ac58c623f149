/*
 * Makes the same call as HideLoadingAction. BalancePresenter attaches this one to the casino
 * balance request instead.
 */
package app.account.balance;

public final class HideLoadingFallbackAction implements rx.functions.Action0 {
  public final BalancePresenter presenter;

  public HideLoadingFallbackAction(BalancePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.view.showLoading(false);
  }
}
