package app.registration.flow.tz;

import android.view.inputmethod.InputMethodManager;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegaRafikiFragment;

/**
 * Runnable so it can be posted. It shows the soft keyboard for the rafiki field and then gives
 * that field focus.
 */
public final class ShowRafikiKeyboard implements Runnable {

    public final RegaRafikiFragment fragment;

    public final InputMethodManager inputMethodManager;

    public ShowRafikiKeyboard(RegaRafikiFragment fragment, InputMethodManager inputMethodManager) {
        this.fragment = fragment;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void run() {
        inputMethodManager.showSoftInput(fragment.etRafikiNumber, InputMethodManager.SHOW_IMPLICIT);
        fragment.etRafikiNumber.requestFocus();
    }
}
