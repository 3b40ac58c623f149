/*
 * Rx subscriber for Pesalink details: a non-null PesalinkData item goes to the DepositPresenter
 * view's showPesalinkData and a null one is ignored. Errors go to the static
 * DepositPresenter.handlePesalinkError along with this presenter.
 */
package app.funds.deposit;

import com.evtario.sportpesa.fundsmodule.data.models.cash_out.PesalinkData;

public class PesalinkDataSubscriber extends rx.Subscriber {

  public final DepositPresenter presenter;

  public PesalinkDataSubscriber(DepositPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    DepositPresenter.handlePesalinkError(presenter, e);
  }

  @Override
  public void onNext(Object o) {
    PesalinkData userDetailsPesalinkData = (PesalinkData) o;
    if (userDetailsPesalinkData != null) {
      presenter.view.showPesalinkData(userDetailsPesalinkData);
    }
  }
}
