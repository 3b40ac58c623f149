/*
 * Makes the same call as ShowLoadingAction. BalancePresenter attaches this one through
 * doOnSubscribe on the casino balance request.
 */
package app.account.balance;

public final class ShowLoadingFallbackAction implements rx.functions.Action0 {
  public final BalancePresenter presenter;

  public ShowLoadingFallbackAction(BalancePresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void call() {
    presenter.view.showLoading(true);
  }
}
