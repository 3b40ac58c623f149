/*
 * Receives a bank list, puts an entry built from bankName at its front, then stores the list on
 * the presenter and shows it on the view. Errors go to the presenter's handleError.
 */
package app.funds.deposit;

import com.evtario.sportpesa.fundsmodule.data.models.cash_out.Bank;

import app.registration.util.NullSafe;

import java.util.List;

public class BankListSubscriber extends rx.Subscriber {

  public final CashOutPresenter presenter;

  public final String bankName;

  public BankListSubscriber(CashOutPresenter presenter, String bankName) {
    this.presenter = presenter;
    this.bankName = bankName;
  }

  @Override public void onNext(Object object) {
    List<Bank> banks = (List<Bank>) object;
    // A list that fails NullSafe.isNotEmpty is dropped, so presenter.banks keeps its old value and
    // the view is not updated.
    if (NullSafe.isNotEmpty(banks)) {
      // The incoming list itself is changed: three banks become four, with the bankName entry at
      // index 0.
      banks.add(0, new Bank(bankName));
      presenter.banks = banks;
      presenter.view.setBanksList(banks);
    }
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    presenter.handleError(e);
  }
}
