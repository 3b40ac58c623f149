/*
 * Editor action listener for the registration phone field. It turns the keyboard's Done action
 * into a click on the fragment's Next button and ignores other actions.
 */
package app.auth.rega;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPhoneFragment;

import java.util.Objects;

public final class PhoneEditorActionListener implements TextView.OnEditorActionListener {

    public final RegaPhoneFragment fragment;

    public PhoneEditorActionListener(RegaPhoneFragment regaPhoneFragment) {
        this.fragment = regaPhoneFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RegaPhoneFragment regaPhoneFragment = this.fragment;
        Objects.requireNonNull(regaPhoneFragment);
        // Both paths return false, so the action is never reported as handled and the platform's
        // default handling still runs, even after the Next click.
        if (i != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        regaPhoneFragment.btnNext.performClick();
        return false;
    }
}
