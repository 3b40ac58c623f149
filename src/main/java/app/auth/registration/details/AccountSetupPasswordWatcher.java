/*
 * Text watcher that shows a live tooltip for the username or password input as the user types. On
 * each change it builds the matching tooltip from the fragment's tooltipBuilders list the first
 * time, stores it on the fragment where the focus listener can dismiss it, and shows it with the
 * field text and indices. Only onTextChanged does any work.
 */
package app.auth.registration.details;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.ui.registration_iom.AccountSetupFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.modules.ViewIds;

public class AccountSetupPasswordWatcher implements TextWatcher {

    public final AccountSetupFragment fragment;
    public SettingsEditText input;
    /**
     * Passed unchanged to every show call together with the field's text.
     */
    public int[] indices;

    public AccountSetupPasswordWatcher(final AccountSetupFragment fragment,
                                       final SettingsEditText editTextTxt,
                                       final int[] indices,
                                       final AccountSetupPrefixLoader presenter) {
        this.fragment = fragment;
        this.input = editTextTxt;
        this.indices = indices;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any exception while building or showing is caught and ignored, so typing goes on with no
        // tooltip.
        try {
            if (input.getId() == ViewIds.et_username) {
                // Index 0 of tooltipBuilders is the username builder and index 1 the password one.
                // Each tooltip is built once and reused on every keystroke.
                if (fragment.usernameTooltip == null) {
                    fragment.usernameTooltip = this.fragment
                        .tooltipBuilders.get(0).build();
                }
                fragment.usernameTooltip
                    .show(input.getTxt(), indices, false);
            } else if (input.getId() == ViewIds.et_pwd) {
                if (fragment.passwordTooltip == null) {
                    fragment.passwordTooltip = this.fragment
                        .tooltipBuilders.get(1).build();
                }
                // Reads the text from fragment.etPwd rather than from input, so the shown text
                // comes from the fragment's own password field.
                fragment.passwordTooltip
                    .show(fragment.etPwd.getTxt(), indices, false);
            }
        } catch (Exception ignore) {
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
