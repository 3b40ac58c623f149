/*
 * Handles focus changes for RegaRafikiFragment: on gaining focus it schedules ShowRafikiKeyboard
 * with the input method manager, and on every change it asks the fragment to update its input
 * state.
 */
package app.registration.flow.tz;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegaRafikiFragment;

public final class RafikiFocusListener implements View.OnFocusChangeListener {
    public final RegaRafikiFragment fragment;

    public RafikiFocusListener(RegaRafikiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        RegaRafikiFragment regaRafikiFragment = fragment;
        // The keyboard is requested only when focus is gained and getActivity() is non-null, and only after
        // a 200 ms delay.
        if (hasFocus && regaRafikiFragment.getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) regaRafikiFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The task is posted on etRafikiNumber, not on the view that changed focus.
            regaRafikiFragment.etRafikiNumber.postDelayed(new ShowRafikiKeyboard(regaRafikiFragment, imm), 200);
        }
        // Runs whether focus is gained or lost, and even when getActivity() is null.
        regaRafikiFragment.updateInputState();
    }
}
