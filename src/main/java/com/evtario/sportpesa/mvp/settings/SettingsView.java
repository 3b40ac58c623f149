/*
 * Settings screen calls: the logout result, opening the main activity, and the dark-theme flag.
 */
package com.evtario.sportpesa.mvp.settings;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

public interface SettingsView extends BaseMvpView {

    void onLoggedOut();
    void openMainActivity();
    void isDarkTheme(boolean dark);
}
