/*
 * Shows the password-rules tooltip while a new password is typed. On each text change in the
 * new-password field, it builds a fresh tooltip from the fragment's builder and stores it on the
 * fragment. It then shows the tooltip checked against the current text, the given rules and a
 * region flag. The stored tooltip is the one the focus, scroll and click listeners dismiss.
 */
package app.auth.ui.listeners.changepassword;

import android.text.Editable;
import android.text.TextWatcher;

import app.config.AppConfig;
import app.modules.ViewIds;

import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class NewPasswordTextWatcher implements TextWatcher {
    public final ChangePasswordFragment fragment;
    public final SettingsEditText editText;
    public final int[] validationRules;

    public NewPasswordTextWatcher(ChangePasswordFragment fragment,
                                  SettingsEditText editText,
                                  int[] validationRules,
                                  ChangePasswordBase changePasswordBase) {
        this.fragment = fragment;
        this.editText = editText;
        this.validationRules = validationRules;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any exception from building or showing the tooltip is caught and ignored, so typing
        // continues unaffected.
        try {
            // Only the new-password field triggers the tooltip; the watcher does nothing on other
            // fields.
            if (editText.getId() == ViewIds.et_new_password) {
                // A new tooltip replaces the stored one on every change, so the other listeners
                // always dismiss the latest one.
                fragment.tooltip = fragment.tooltipBuilder.build();
                fragment.tooltip.show(fragment.etNewPassword.getTxt(),
                        validationRules,
                        AppConfig.isSouthAfrica());
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Only onTextChanged does work; the before and after hooks are required by TextWatcher and
     * left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
