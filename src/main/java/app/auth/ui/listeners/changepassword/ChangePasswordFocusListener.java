/*
 * Dismisses the change-password tooltip when the watched field loses focus; gaining focus does
 * nothing.
 */
package app.auth.ui.listeners.changepassword;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;

import java.util.Objects;

public final class ChangePasswordFocusListener implements View.OnFocusChangeListener {
    public final ChangePasswordFragment fragment;

    public ChangePasswordFocusListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean focus) {
        Objects.requireNonNull(fragment);
        if (!focus) {
            // The null check lets a focus loss before any tooltip exists pass without effect.
            if (fragment.tooltip != null) {
                fragment.tooltip.dismiss();
            }
        }
    }
}
