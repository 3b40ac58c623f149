/*
 * First-stage subscriber for the withdrawal limits. When they arrive it requests the payment
 * methods and passes both to WithdrawMethodsEnrichSubscriber, and errors go to the presenter's
 * handleError.
 */
package brivobex;

import java.util.List;

import app.preferences.AppPreferences;

import rx.Subscriber;

public class WithdrawMethodsLoadSubscriber extends Subscriber {

  public final WithdrawMethodsPresenter presenter;

  public WithdrawMethodsLoadSubscriber(
      WithdrawMethodsPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onCompleted() {

  }

  @Override
  public void onError(Throwable e) {
    presenter.handleError(e);
  }

  @Override
  public void onNext(Object result) {
    List limits = (List) result;
    // A null limits list ends the chain here, so no payment-methods request is made and the view
    // gets no items.
    if (limits != null) {
      //get the withdral methods list
      presenter.repository.getPaymentMethods(
          ((AppPreferences) presenter.wallet).getUsername(),
          ((AppPreferences) presenter.wallet).getToken())
          .doOnSubscribe(new ShowLoadingAction(this))
          .doOnTerminate(new HideLoadingAction(this))
          .subscribe(new WithdrawMethodsEnrichSubscriber(this, limits));
    }
  }
}
