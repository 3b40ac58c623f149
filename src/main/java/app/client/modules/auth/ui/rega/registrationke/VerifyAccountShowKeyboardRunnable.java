package app.client.modules.auth.ui.rega.registrationke;

import android.view.inputmethod.InputMethodManager;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.VerifyAccountFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

/**
 * Runnable so it can be posted. It gives the given field of the verify page focus and then
 * shows the soft keyboard for it.
 */
public final class VerifyAccountShowKeyboardRunnable implements Runnable {

    public final VerifyAccountFragment fragment;
    public final InputMethodManager inputMethodManager;
    public final SettingsEditText editText;

    public VerifyAccountShowKeyboardRunnable(VerifyAccountFragment fragment, InputMethodManager inputMethodManager,
                                             SettingsEditText editText) {
        this.fragment = fragment;
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public final void run() {
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
