/*
 * Declares no members of its own; ErrorPresenter and ErrorPresenterBase use it as their view type.
 */
package app.account.alert;

import app.ui.mvp.AppView;

public interface ErrorScreen extends AppView {}
