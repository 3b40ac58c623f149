/*
 * Each edit to the phone field hides the fragment's phone error and then calls
 * updatePhoneFieldState; the before and after callbacks are left empty.
 */
package app.client.modules.auth.ui.rega.registrationke;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.VerifyAccountFragment;

/**
 * Typing in the phone field hides its error and refreshes the field's look.
 */
public final class VerifyAccountPhoneWatcher implements TextWatcher {
    public final VerifyAccountFragment fragment;

    public VerifyAccountPhoneWatcher(VerifyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // onTextChanged also runs for deletions and programmatic setText, so any of those clears a
        // shown phone error.
        fragment.tvPhoneErr.setVisibility(View.GONE);
        fragment.updatePhoneFieldState();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
