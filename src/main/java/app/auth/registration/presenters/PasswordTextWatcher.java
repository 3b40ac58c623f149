/*
 * Shows the password-rules tooltip as the user types. On each text change in a field whose id is
 * et_pwd, it builds the fragment's tooltip if needed, then shows it against the current password
 * text from etPwd, passing the stored colors and the South Africa config flag.
 */
package app.auth.registration.presenters;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.ui.registration.AccountFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.modules.ViewIds;
import app.config.AppConfig;

public class PasswordTextWatcher implements TextWatcher {
    public final AccountFragment fragment;
    public final SettingsEditText editText;
    /**
     * Color values handed to Tooltip.show on every change.
     */
    public final int[] colors;

    public PasswordTextWatcher(AccountFragment fragment, SettingsEditText editText, int[] colors, TermsAndConditionsSpan span) {
        this.fragment = fragment;
        this.editText = editText;
        this.colors = colors;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        /* Do not do anything */
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any exception from building or showing the tooltip is caught here, so typing goes on
        // unaffected and the tooltip is simply not shown.
        try {
            // The id check means text changes in any field other than et_pwd do nothing.
            if (editText.getId() == ViewIds.et_pwd) {
                // The tooltip is built once and reused on every text change; AccountFocusListener
                // dismisses it on focus loss.
                if (fragment.passwordTooltip == null) {
                    fragment.passwordTooltip = fragment.passwordTooltipBuilder.build();
                }
                fragment.passwordTooltip.show(fragment.etPwd.getTxt(), colors,
                        AppConfig.isSouthAfrica());
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        /* Do not do anything */
    }
}
