/*
 * Declares the view contract for account alerts, adding one boolean setter.
 */
package app.account.alerts;

import app.ui.mvp.AppView;

public interface AccountAlertView extends AppView {

    void setRafikiEnabled(boolean show);
}
