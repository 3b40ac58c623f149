/*
 * Refreshes the password-rules tooltip on every keystroke in the reset-password field. Each change
 * rebuilds the tooltip from the fragment's builder and shows it against the current password text,
 * the given rule ids and a country flag. The tooltip is stored on the fragment, where the focus
 * and click listeners dismiss it.
 */
package app.auth.reset;

import android.text.Editable;
import android.text.TextWatcher;

import app.config.AppConfig;
import app.modules.ViewIds;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordStep2Fragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class PasswordTooltipWatcher implements TextWatcher {

    public final ResetPasswordStep2Fragment fragment;
    public SettingsEditText input;
    public int[] rules;

    public PasswordTooltipWatcher(ResetPasswordStep2Fragment fragment, SettingsEditText input,
                                  int[] rules, ResetFieldBase base) {
        this.fragment = fragment;
        this.input = input;
        this.rules = rules;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any exception from building or showing the tooltip is caught and ignored, so typing goes
        // on even if the tooltip cannot be shown.
        try {
            // Acts only for the et_pwd input; attached to any other field, the watcher does
            // nothing.
            if (input.getId() == ViewIds.et_pwd) {
                ResetPasswordStep2Fragment fragment = this.fragment;
                fragment.tooltip = fragment.tooltipBuilder.build();
                fragment.tooltip.show(fragment.etPwd.getTxt(), rules, AppConfig.isSouthAfrica());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
