/*
 * Screen contract that adds an update-success signal and a Kenya-flag setup call to AppView.
 */
package app.account.profile;

import app.ui.mvp.AppView;

public interface AccountView extends AppView {
    void showUpdatedSuccess();

    void configureView(boolean kenyaUser);
}
