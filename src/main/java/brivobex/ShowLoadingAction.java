package brivobex;

/**
 * Turns loading on through owner.presenter.d, which must be a WithdrawMethodsView or the cast
 * throws.
 */
public final class ShowLoadingAction implements m.s.a {

  public final WithdrawMethodsLoadSubscriber owner;

  public ShowLoadingAction(WithdrawMethodsLoadSubscriber owner) {
    this.owner = owner;
  }

  @Override public final void call() {
    ((WithdrawMethodsView) owner.presenter.d).showLoading(true);
  }
}
