package app.account.alerts;

import app.ui.mvp.AppView;

/**
 * The proxy implements this interface and is not abstract, so each added method needs an override
 * and a command there.
 */
public interface RegistrationView extends AppView {
    void onRegaTCStepSuccess(String str, String str2, String str3);

    void setParams(String str, String str2);

    void showRafikiError(int i);
}
