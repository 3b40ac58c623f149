/*
 * Gates an IoM deposit on an emitted Boolean. submitIoMDeposit runs only when the flag holds and
 * both depositReference and msisdn on the presenter are non-blank.
 */
package app.funds.deposit;

import app.funds.StringResources;
import app.registration.util.NullSafe;

public class DepositCheckSubscriber extends rx.Subscriber {

  public final DepositPresenter presenter;

  public DepositCheckSubscriber(DepositPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(Object o) {
    if (NullSafe.orFalse((Boolean) o) && NullSafe.isNotBlank(presenter.depositReference)
        && NullSafe.isNotBlank(presenter.msisdn)) {
      presenter.submitIoMDeposit();
    } else {
      // A false flag, or a blank reference or msisdn, shows the same deposit_error message that
      // onError shows.
      presenter.view.showMinMaxError(StringResources.deposit_error,
          StringResources.deposit_error_description);
    }
  }

  @Override public void onCompleted() {

  }

  @Override public void onError(Throwable e) {
    presenter.view.showMinMaxError(StringResources.deposit_error,
        StringResources.deposit_error_description);
  }
}
