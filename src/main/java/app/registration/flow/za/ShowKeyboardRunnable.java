package app.registration.flow.za;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Runnable so it can be posted. It shows the soft keyboard for the given field and then gives
 * that field focus.
 */
public final class ShowKeyboardRunnable implements Runnable {

    public final InputMethodManager inputMethodManager;
    public final EditText editText;

    public ShowKeyboardRunnable(InputMethodManager inputMethodManager, EditText editText) {
        this.inputMethodManager = inputMethodManager;
        this.editText = editText;
    }

    @Override
    public final void run() {
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        editText.requestFocus();
    }
}
