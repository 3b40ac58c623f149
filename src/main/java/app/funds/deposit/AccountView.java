/*
 * Extends AppView with callbacks that show error text or codes, exhausted attempts and success
 * messages.
 */
package app.funds.deposit;

import app.ui.mvp.AppView;

public interface AccountView extends AppView {

  void showErrorMsg(String msg);

  void showErrorCode(int code);

  void showAttemptsExhausted(String msg);

  void showSuccess(String message);
}
