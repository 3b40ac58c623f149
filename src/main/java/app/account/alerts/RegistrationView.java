/*
 * Adds three registration callbacks to the methods RegistrationView inherits from AppView.
 */
package app.account.alerts;

import app.ui.mvp.AppView;

public interface RegistrationView extends AppView {
    void onRegaTCStepSuccess(String username, String password, String referralCode);

    void setParams(String link, String theme);

    void showRafikiError(int resId);
}
