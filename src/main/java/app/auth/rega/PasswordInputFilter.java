/*
 * Stateless password input filter, shared through INSTANCE. It accepts or rejects each inserted
 * chunk of text as a whole, checking it against the character set of the active region: Tanzania,
 * Kenya or South Africa.
 */
package app.auth.rega;

import android.text.InputFilter;
import android.text.Spanned;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPasswordFragment;

import app.config.AppConfig;

public final class PasswordInputFilter implements InputFilter {

    public static final PasswordInputFilter INSTANCE = new PasswordInputFilter();

    /**
     * Example with Tanzania active: typing "a" passes and "$" is rejected. Pasting "ab$" drops all
     * three characters, because matches requires the whole chunk to fit. Returning the source
     * unchanged keeps it.
     */
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned, int dstart, int dend) {
        int defaultValue = RegaPasswordFragment.defaultValue;
        // Input is dropped unless it is empty or fully matches the character set allowed by the active configuration.
        return !charSequence.equals("")
                && (!AppConfig.isTanzania() || !charSequence.toString().matches("[a-zA-Z0-9_#&!%@?*\\-]+"))
                && (!AppConfig.isKenya()
                || !charSequence.toString().matches("[a-zA-Z0-9$(){}\\[\\]\\\\/|~+=<>,.;:'`\"^_#&!%@?*-]+"))
                && (!AppConfig.isSouthAfrica() || !charSequence.toString().matches("[a-zA-Z0-9_*$%@!?-]+")) ? "" : charSequence;
    }
}
