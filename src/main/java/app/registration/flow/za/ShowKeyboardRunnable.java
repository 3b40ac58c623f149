package app.registration.flow.za;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Runnable so it can be posted. It gives the given field focus and then shows the soft keyboard
 * for it.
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
        editText.requestFocus();
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }
}
