/*
 * Acts only in onTextChanged on the ZA verification screen's phone field; the before and after
 * callbacks are left empty.
 */
package app.registration.flow.za;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyAccountZAFragment;

/**
 * Typing in the phone field hides its error and refreshes the field's look.
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final VerifyAccountZAFragment fragment;

    public PhoneTextWatcher(VerifyAccountZAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including deletions and pastes, so any shown phone error
        // disappears on the first edit.
        fragment.tvPhoneErr.setVisibility(View.GONE);
        // Recomputes the phone field's state after the error is hidden.
        fragment.updatePhoneFieldState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
