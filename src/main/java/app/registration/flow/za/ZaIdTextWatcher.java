/*
 * Acts only in onTextChanged on the ZA verification screen's ID or passport field; the before and
 * after callbacks are left empty.
 */
package app.registration.flow.za;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyAccountZAFragment;

/**
 * Typing in the ID or passport field hides its error and refreshes the field's look.
 */
public final class ZaIdTextWatcher implements TextWatcher {
    public final VerifyAccountZAFragment fragment;

    public ZaIdTextWatcher(VerifyAccountZAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including deletions and pastes, so any shown ID or passport error
        // disappears on the first edit.
        fragment.tvZaIdOrPassportErr.setVisibility(View.GONE);
        // Recomputes that field's state after the error is hidden.
        fragment.updateIdFieldState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
