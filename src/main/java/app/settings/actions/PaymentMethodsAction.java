/*
 * Command that opens the "pt_payment_methods" menu entry through MainActivity.openMenuAction.
 */
package app.settings.actions;

import com.evtario.sportpesa.authmodule.ui.settings.SettingsFragment;
import com.evtario.sportpesa.ui.MainActivity;

public final class PaymentMethodsAction implements Action {

    public final SettingsFragment fragment;

    public PaymentMethodsAction(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The cast requires contentListener to be a MainActivity, or it throws ClassCastException.
     */
    @Override public final void run() {
        ((MainActivity) fragment.contentListener).openMenuAction("pt_payment_methods");
    }
}
