/*
 * Shows user details fetched for the deposit presenter, after putting the stored phone number into
 * them. A null result is ignored, and errors go to DepositPresenter.handlePesalinkError.
 */
package app.funds.deposit;

import com.evtario.sportpesa.fundsmodule.data.models.cash_out.UserDetailsPesalinkData;

import app.preferences.AppPreferences;

public class PesalinkUserDetailsSubscriber extends rx.Subscriber {

  public final DepositPresenter presenter;

  public PesalinkUserDetailsSubscriber(DepositPresenter presenter) {
    this.presenter = presenter;
  }

  @Override public void onNext(Object object) {
    UserDetailsPesalinkData response = (UserDetailsPesalinkData) object;
    if (response != null) {
      // The phone number from preferences replaces the one in the response. appPreferences must be
      // an AppPreferences for this cast.
      response.setPhoneNumber(((AppPreferences) presenter.appPreferences).getKPhone());
      presenter.view.showUserDetails(response);
    }
  }

  @Override public void onCompleted() {
  }

  @Override public void onError(Throwable e) {
    DepositPresenter.handlePesalinkError(presenter, e);
  }
}
