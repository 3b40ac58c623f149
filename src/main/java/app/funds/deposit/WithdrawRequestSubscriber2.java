/*
 * Rx subscriber that passes a WithdrawRequest's withdraws list to showPendingWithdraws when
 * NullSafe.isNotEmpty accepts it, and otherwise calls showNoPendingWithdraws; errors go to
 * presenter.handleError.
 */
package app.funds.deposit;

import app.registration.util.NullSafe;
import com.evtario.sportpesa.fundsmodule.data.params.WithdrawRequest;

public class WithdrawRequestSubscriber2 extends rx.Subscriber {

  public final DepositPresenter presenter;

  public WithdrawRequestSubscriber2(DepositPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    presenter.handleError(e);
  }

  @Override public void onNext(Object o) {
    // The item is cast and used without a null check, so it must be a non-null WithdrawRequest.
    WithdrawRequest request = (WithdrawRequest) o;
    if (NullSafe.isNotEmpty(request.getWithdraws()))
      presenter.view.showPendingWithdraws(request.getWithdraws());
    else
      presenter.view.showNoPendingWithdraws();
  }
}
