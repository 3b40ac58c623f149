/*
 * Shows the presenter's loading indicator through doOnSubscribe when the non-casino balance
 * request starts.
 */
package app.account.balance;

public final class ShowLoadingAction implements rx.functions.Action0 {
  public final BalancePresenter presenter;

  public ShowLoadingAction(BalancePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.view.showLoading(true);
  }
}
