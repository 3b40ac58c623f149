/*
 * Rx subscriber that maps a BasicResponse onto the presenter's view: a res of 0 calls
 * onRequestedSuccessfully with the description, and any other value shows it through showErrorMsg.
 * Null items are ignored, and errors go to handleError.
 */
package app.funds.deposit;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

public class BasicResponseSubscriber2 extends rx.Subscriber {

  public final BasicResponsePresenter presenter;

  public BasicResponseSubscriber2(BasicResponsePresenter presenter) {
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
  public void onNext(Object response) {
    BasicResponse basicResponse = (BasicResponse) response;
    if (basicResponse != null) {
      if (basicResponse.getRes() == 0) {
        presenter.view.onRequestedSuccessfully(basicResponse.getDescription());
      } else {
        presenter.view.showErrorMsg(basicResponse.getDescription());
      }
    }
  }
}
