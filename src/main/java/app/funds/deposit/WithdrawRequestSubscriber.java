/*
 * Lists pending withdrawals on the cash-out view, or shows the empty state when the request holds
 * none. Errors go to the presenter's handleError.
 */
package app.funds.deposit;

import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

import app.registration.util.NullSafe;

public class WithdrawRequestSubscriber extends rx.Subscriber {

  public final CashOutPresenter presenter;

  public WithdrawRequestSubscriber(CashOutPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(Object object) {
    WithdrawRequest request = (WithdrawRequest) object;
    // The emitted WithdrawRequest is used without a null check. An empty withdraws list takes the
    // no-pending branch.
    if (NullSafe.isNotEmpty(request.getWithdraws())) {
      presenter.view.setPendingWithdraws(request.getWithdraws());
    } else {
      presenter.view.showNoPendingWithdraw();
    }
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    presenter.handleError(e);
  }
}
