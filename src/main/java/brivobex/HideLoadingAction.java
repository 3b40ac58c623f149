/*
 * When the payment-methods request completes or fails, hides the loading indicator on the owner's
 * presenter view.
 */
package brivobex;

public final class HideLoadingAction implements rx.functions.Action0 {

  public final WithdrawMethodsLoadSubscriber owner;

  public HideLoadingAction(WithdrawMethodsLoadSubscriber owner) {
    this.owner = owner;
  }

  @Override public final void call() {
    owner.presenter.view.showLoading(false);
  }
}
