/*
 * Adds navigation to home and to login on top of AppView.
 */
package app.login.presenter;

import app.ui.mvp.AppView;

public interface LoginView extends AppView {
  void navigateToHome();

  void navigateToLogin();
}
