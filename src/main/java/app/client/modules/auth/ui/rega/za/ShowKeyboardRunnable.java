package app.client.modules.auth.ui.rega.za;

import android.view.inputmethod.InputMethodManager;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;

/**
 * Runnable so it can be posted. It gives the ID number field focus and then shows the soft
 * keyboard for it.
 */
public final class ShowKeyboardRunnable implements Runnable {

    public final IdentificationNumberFragment fragment;
    public final InputMethodManager inputMethodManager;

    public ShowKeyboardRunnable(IdentificationNumberFragment fragment, InputMethodManager inputMethodManager) {
        this.fragment = fragment;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void run() {
        fragment.etInput.requestFocus();
        inputMethodManager.showSoftInput(fragment.etInput, InputMethodManager.SHOW_IMPLICIT);
    }
}
