/*
 * Command that passes the menu key "pt_cl" to MainActivity.openMenuAction when run.
 */
package app.settings.actions;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;

public final class ClientLimitsAction implements Action {

    public final SettingsFragment fragment;

    public ClientLimitsAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Throws ClassCastException if contentListener is not a MainActivity.
     */
    @Override public final void run() {
        ((MainActivity) fragment.contentListener).openMenuAction("pt_cl");
    }
}
