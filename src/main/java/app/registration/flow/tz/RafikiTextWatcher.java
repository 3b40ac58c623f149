/*
 * Acts only in onTextChanged; the before and after callbacks are left empty.
 */
package app.registration.flow.tz;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegaRafikiFragment;

/**
 * Typing in the rafiki field hides its error and refreshes the field's look.
 */
public final class RafikiTextWatcher implements TextWatcher {
    public final RegaRafikiFragment fragment;

    public RafikiTextWatcher(RegaRafikiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including deletions and pastes, so an error shown for the rafiki
        // number disappears on the first edit.
        fragment.tvRafikiErr.setVisibility(View.GONE);
        // Recomputes the field's state from the fragment after the error is hidden.
        fragment.updateInputState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
