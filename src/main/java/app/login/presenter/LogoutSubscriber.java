/*
 * Handles the logout reply: errors go to handleError, and a non-null reply logs a "Logout" event
 * and sends the view to login, while a null reply does nothing.
 */
package app.login.presenter;

import rx.Subscriber;

public class LogoutSubscriber extends Subscriber<String> {
  public final LoginPresenter presenter;

  public LogoutSubscriber(LoginPresenter presenter) {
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
  public void onNext(String s) {
    if (s != null) {
      presenter.analytics.logEvent("Logout");
      presenter.view.navigateToLogin();
    }
  }
}
