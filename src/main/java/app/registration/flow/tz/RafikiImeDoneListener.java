/*
 * Maps the keyboard's Done action to a click on RegaRafikiFragment's next button; other actions
 * are ignored.
 */
package app.registration.flow.tz;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegaRafikiFragment;

import java.util.Objects;

public final class RafikiImeDoneListener implements TextView.OnEditorActionListener {
    public final RegaRafikiFragment fragment;

    public RafikiImeDoneListener(RegaRafikiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        RegaRafikiFragment regaRafikiFragment = fragment;
        // Throws NullPointerException if the listener was built with a null fragment, whatever the
        // action.
        Objects.requireNonNull(regaRafikiFragment);
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            regaRafikiFragment.btnNext.performClick();
        }
        // Returns false even after clicking, so the action is reported as not consumed.
        return false;
    }
}
