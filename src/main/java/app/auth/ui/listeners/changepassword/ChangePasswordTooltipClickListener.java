/*
 * Dismisses the change-password tooltip when the attached view is clicked; a click before any
 * tooltip exists does nothing.
 */
package app.auth.ui.listeners.changepassword;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;

public final class ChangePasswordTooltipClickListener implements View.OnClickListener {
    public final ChangePasswordFragment fragment;

    public ChangePasswordTooltipClickListener(ChangePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.tooltip != null) {
            fragment.tooltip.dismiss();
        }
    }
}
