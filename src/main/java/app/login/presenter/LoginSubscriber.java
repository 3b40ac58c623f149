/*
 * Handles the terms-acceptance reply: a non-null response stores its token, marks terms as
 * accepted and sends the view home, while errors go to the presenter's handleError.
 */
package app.login.presenter;

import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;

import app.preferences.AppPreferences;
import rx.Subscriber;

public class LoginSubscriber extends Subscriber<LoginResponse> {

  public final LoginPresenter presenter;

  public LoginSubscriber(LoginPresenter presenter) {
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
  public void onNext(LoginResponse loginResponse) {
    // A null response changes no preferences and leaves the view where it is.
    if (loginResponse != null) {
      ((AppPreferences) presenter.session).setToken(loginResponse.getToken());
      ((AppPreferences) presenter.session).setTermsAccepted(true);
      presenter.view.navigateToHome();
    }
  }
}
