/*
 * Dismisses the password tooltip when the watched input loses focus; gaining focus does nothing.
 * The null check covers the case where no tooltip exists yet, because PasswordTooltipWatcher
 * creates it only after the password text changes.
 */
package app.auth.reset;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;

import java.util.Objects;

/**
 * Action:
 *  - dismissing the tooltip...
 */
public final class ResetStep2FocusListener implements View.OnFocusChangeListener {
    public final ResetPasswordStep2Fragment fragment;
    public ResetStep2FocusListener(ResetPasswordStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        ResetPasswordStep2Fragment fragment = this.fragment;
        Objects.requireNonNull(fragment);

        if (!hasFocus) {
            Tooltip tooltip = fragment.tooltip;
            if (tooltip != null) {
                tooltip.dismiss();
            }
        }
    }
}
