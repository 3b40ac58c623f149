/*
 * Holds the fragment and reacts only in onTextChanged; beforeTextChanged and afterTextChanged are
 * left empty.
 */
package app.client.modules.auth.ui.rega.za;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;

/**
 * Typing in the ID number field hides its error and refreshes the field's look.
 */
public final class IdentificationTextWatcher implements TextWatcher {
    public final IdentificationNumberFragment fragment;

    public IdentificationTextWatcher(IdentificationNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Fires on every edit, deletions included, so the error is gone on the first change after
        // it appeared.
        fragment.tvInputErr.setVisibility(View.GONE);
        // The fragment's own refresh runs second, once per change.
        fragment.updateInputState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
