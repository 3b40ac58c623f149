/*
 * Focus listener that asks the password fragment to refresh its field state on every focus change,
 * gained or lost. PasswordStrengthWatcher calls the same updateFieldState after each edit.
 */
package app.auth.rega;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPasswordFragment;

public final class PasswordFocusListener implements View.OnFocusChangeListener {

    public final RegaPasswordFragment fragment;

    public PasswordFocusListener(RegaPasswordFragment regaPasswordFragment) {
        this.fragment = regaPasswordFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        this.fragment.updateFieldState();
    }
}
