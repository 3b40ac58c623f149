/*
 * Maps the keyboard's Done action to a click on IdentificationNumberFragment's next button,
 * leaving other actions alone.
 */
package app.registration.flow.za;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.IdentificationNumberFragment;

import java.util.Objects;

public final class IdentificationImeDoneListener implements TextView.OnEditorActionListener {
    public final IdentificationNumberFragment fragment;

    public IdentificationImeDoneListener(IdentificationNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        IdentificationNumberFragment identificationNumberFragment = fragment;
        // Throws NullPointerException for a null fragment on any action, before actionId is
        // checked.
        Objects.requireNonNull(identificationNumberFragment);
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            identificationNumberFragment.btnNext.performClick();
        }
        // false reports the action as unconsumed even when the click was made.
        return false;
    }
}
