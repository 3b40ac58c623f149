/*
 * Hides the presenter's loading indicator. It is attached with doOnTerminate, so it runs after
 * onCompleted or onError.
 */
package app.account.balance;

public final class HideLoadingAction implements rx.functions.Action0 {
  public final BalancePresenter presenter;

  public HideLoadingAction(BalancePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.view.showLoading(false);
  }
}
