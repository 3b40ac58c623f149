/*
 * Acts only in onTextChanged on the ZA verification screen's code field; the before and after
 * callbacks are left empty.
 */
package app.registration.flow.za;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyAccountZAFragment;

/**
 * Typing in the code field hides its error and refreshes the field's look.
 */
public final class CodeTextWatcher implements TextWatcher {
    public final VerifyAccountZAFragment fragment;

    public CodeTextWatcher(VerifyAccountZAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including deletions and pastes, so any shown code error disappears
        // on the first edit.
        fragment.tvCodeErr.setVisibility(View.GONE);
        // Recomputes the code field's state after the error is hidden.
        fragment.updateCodeFieldState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
