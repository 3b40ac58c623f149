/*
 * Turns the keyboard's Done action into a click on VerifyAccountZAFragment's next button; any
 * other action does nothing.
 */
package app.registration.flow.za;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyAccountZAFragment;

import java.util.Objects;

public final class VerifyAccountEditorActionListener implements TextView.OnEditorActionListener {
    public final VerifyAccountZAFragment fragment;

    public VerifyAccountEditorActionListener(VerifyAccountZAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        VerifyAccountZAFragment verifyAccountZAFragment = fragment;
        // A null fragment throws here on every action, before actionId is checked.
        Objects.requireNonNull(verifyAccountZAFragment);
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            verifyAccountZAFragment.btnNext.performClick();
        }
        // Returning false leaves the action unconsumed, even after the click.
        return false;
    }
}
