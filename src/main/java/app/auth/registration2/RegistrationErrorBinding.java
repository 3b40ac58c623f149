/*
 * Empty presenter subclass typed to RegisterActivityView, adding no members.
 */
package app.auth.registration2;

import app.ui.mvp.BasePresenter;

public class RegistrationErrorBinding extends BasePresenter<RegisterActivityView> {

}
