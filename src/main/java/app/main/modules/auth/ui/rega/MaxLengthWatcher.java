package app.main.modules.auth.ui.rega;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPasswordFragment;

/**
 * Keeps the password field at most maxLength characters long: a longer text is cut back to its
 * first maxLength characters, with the cursor at its end.
 */
public final class MaxLengthWatcher implements TextWatcher {
    public final RegaPasswordFragment fragment;
    public final int maxLength;

    public MaxLengthWatcher(RegaPasswordFragment fragment, int maxLength) {
        this.fragment = fragment;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            s.delete(maxLength, s.length());
            fragment.etPwd.setSelection(maxLength);
        }
    }
}
