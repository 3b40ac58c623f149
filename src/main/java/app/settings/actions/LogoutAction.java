/*
 * Asks for logout confirmation with a yes/no dialog built from the fragment's strings, and wires
 * the answer to a LogoutCallback.
 */
package app.settings.actions;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;

import ui.dialogs.DialogHelper;

public final class LogoutAction implements Action {

    public final SettingsFragment fragment;
    public final DialogHelper dialog;

    public LogoutAction(SettingsFragment fragment, DialogHelper dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override public final void run() {
        dialog.showYesNoDialog(fragment.strLogout, fragment.strAreYouSure,
                fragment.strYes, fragment.strNo, true, true, false);
        // Replaced on each run, so every tap installs a fresh LogoutCallback for the same
        // fragment.
        dialog.yesNoCallback = new LogoutCallback(fragment);
    }
}
