/*
 * When the payment-methods request is subscribed, shows the loading indicator on the owner's
 * presenter view.
 */
package brivobex;

public final class ShowLoadingAction implements rx.functions.Action0 {

  public final WithdrawMethodsLoadSubscriber owner;

  public ShowLoadingAction(WithdrawMethodsLoadSubscriber owner) {
    this.owner = owner;
  }

  @Override public final void call() {
    owner.presenter.view.showLoading(true);
  }
}
