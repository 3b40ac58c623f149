/*
 * Settings command that, when run, asks MainActivity to open the menu entry with the key
 * "pt_clayout".
 */
package app.settings.actions;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;

public final class ClientLayoutAction implements Action {

    public final SettingsFragment fragment;

    public ClientLayoutAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast requires the fragment's contentListener to be a MainActivity, or it throws
     * ClassCastException.
     */
    @Override public final void run() {
        ((MainActivity) fragment.contentListener).openMenuAction("pt_clayout");
    }
}
