/*
 * Dismisses the fragment's current password tooltip on click. Nothing happens if no tooltip exists
 * yet, because one is built only when the password text changes.
 */
package app.auth.reset;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;

/**
 * Action: dismiss the tooltip.
 */
public final class ResetStep2TooltipDismissListener implements View.OnClickListener {
    public final ResetPasswordStep2Fragment fragment;
    public ResetStep2TooltipDismissListener(ResetPasswordStep2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Tooltip tooltip = fragment.tooltip;
        if (tooltip != null) {
            tooltip.dismiss();
        }
    }
}
