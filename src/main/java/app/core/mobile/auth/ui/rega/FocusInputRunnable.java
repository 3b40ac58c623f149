package app.core.mobile.auth.ui.rega;

import android.view.inputmethod.InputMethodManager;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPhoneFragment;

/**
 * Runnable so it can be posted. It gives the phone field focus and then shows the soft keyboard
 * for it.
 */
public final class FocusInputRunnable implements Runnable {

    public final RegaPhoneFragment fragment;

    public final InputMethodManager inputMethodManager;

    public FocusInputRunnable(RegaPhoneFragment fragment, InputMethodManager inputMethodManager) {
        this.fragment = fragment;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void run() {
        fragment.etPhone.requestFocus();
        inputMethodManager.showSoftInput(fragment.etPhone, InputMethodManager.SHOW_IMPLICIT);
    }
}
