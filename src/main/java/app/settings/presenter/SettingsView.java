package app.settings.presenter;

import app.ui.mvp.AppView;

/**
 * SettingsViewProxy implements this interface and wraps each call in a command object before the
 * views get it. setLoginButtonStates takes its flags in the order enabled, closeDrawer, enabled2.
 */
public interface SettingsView extends AppView {

    /**
     * opens the main activity
     */
    void openMainActivity();

    /**
     * set up status menuitem
     * @param isVisible : if the menu item is visible or not
     * @param isVerified : if the status is verified or not
     */
    void setStatusItem(boolean isVisible, boolean isVerified);

    /**
     * callback for when the user is logged out
     */
    void onLoggedOut();

    /**
     * configures the view for the available languages and the theme
     *
     * @param is_multi_lang : if more than one language is available
     * @param isDark : if the dark theme is used
     */
    void configureView(boolean is_multi_lang, boolean isDark);

    /**
     * method to show the fingerprint enable dialog
     */
    void showFingerprintEnableDialog();

    /**
     * method to show the pattern enable dialog
     */
    void showPatternEnableDialog();

    /**
     * sets the states of the login buttons
     */
    void setLoginButtonStates(boolean enabled, boolean closeDrawer, boolean enabled2);

}
