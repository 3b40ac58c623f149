package app.auth.rega;

import android.view.inputmethod.InputMethodManager;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPasswordFragment;

/**
 * Runnable so it can be posted. It gives the password field focus and then shows the soft
 * keyboard for it.
 */
public final class ShowPasswordKeyboard implements Runnable {

    public final RegaPasswordFragment fragment;

    public final InputMethodManager inputMethodManager;

    public ShowPasswordKeyboard(RegaPasswordFragment regaPasswordFragment, InputMethodManager inputMethodManager) {
        this.fragment = regaPasswordFragment;
        this.inputMethodManager = inputMethodManager;
    }

    @Override
    public final void run() {
        this.fragment.etPwd.requestFocus();
        this.inputMethodManager.showSoftInput(this.fragment.etPwd, InputMethodManager.SHOW_IMPLICIT);
    }
}
