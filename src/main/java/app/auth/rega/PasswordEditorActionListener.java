/*
 * Editor action listener for the registration password field. The Done action clicks the
 * fragment's Next button, but only while Next is enabled, which PasswordStrengthWatcher sets from
 * the password rating.
 */
package app.auth.rega;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPasswordFragment;

import java.util.Objects;

public final class PasswordEditorActionListener implements TextView.OnEditorActionListener {

    public final RegaPasswordFragment fragment;

    public PasswordEditorActionListener(RegaPasswordFragment regaPasswordFragment) {
        this.fragment = regaPasswordFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RegaPasswordFragment regaPasswordFragment = this.fragment;
        Objects.requireNonNull(regaPasswordFragment);
        if (i == EditorInfo.IME_ACTION_DONE && regaPasswordFragment.btnNext.isEnabled()) {
            regaPasswordFragment.btnNext.performClick();
        }
        // Returning true marks every action, not only Done, as handled, so the platform's default
        // handling is skipped.
        return true;
    }
}
