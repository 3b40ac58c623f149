package app.funds.deposit;

import app.registration.util.NullSafe;
import com.evtario.sportpesa.data.params.funds.WithdrawRequest;

public class WithdrawRequestSubscriber2 extends rx.Subscriber {

  public final WithdrawPresenter presenter;

  public WithdrawRequestSubscriber2(WithdrawPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    // Errors go unmapped to the presenter's handleError.
    presenter.handleError(e);
  }

  @Override public void onNext(Object o) {
    WithdrawRequest request = (WithdrawRequest) o;
    // A list that NullSafe.isNotEmpty accepts is shown, and anything else shows the no-pending
    // state.
    if (NullSafe.isNotEmpty(request.getWithdraws()))
      ((WithdrawView) presenter.view).showPendingWithdraws(request.getWithdraws());
    else
      ((WithdrawView) presenter.view).showNoPendingWithdraws();
  }
}
