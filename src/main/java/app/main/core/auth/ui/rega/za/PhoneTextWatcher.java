/*
 * Watches the phone field of RequestCodeDialogFragment. On each change it hides the phone error
 * text, calls updatePhoneErrorState, and works out again whether the action button is enabled.
 */
package app.main.core.auth.ui.rega.za;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.registration.util.NullSafe;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RequestCodeDialogFragment;

/**
 * Typing in the phone field hides its error and refreshes the field's look.
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final RequestCodeDialogFragment fragment;

    public PhoneTextWatcher(RequestCodeDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        fragment.tvPhoneErr.setVisibility(View.GONE);
        fragment.updatePhoneErrorState();
        // This is the same two-field condition IdNumberTextWatcher uses, so both watchers always
        // leave the button in the same state for the same field contents.
        fragment.btnAction.setEnabled(NullSafe.isNotBlank(fragment.etIdOrPassport.getTxt())
                && NullSafe.isNotBlank(fragment.etPhone.getTxt()));
    }

    /**
     * Only onTextChanged acts; TextWatcher requires the before and after hooks, and they are left
     * empty.
     */
    @Override
    public void afterTextChanged(Editable s) {
    }
}
