/*
 * Calls updateCodeFieldState on VerifyAccountZAFragment each time the watched view gains or loses
 * focus.
 */
package app.registration.flow.za;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyAccountZAFragment;

public final class VerifyAccountFieldFocusListener implements View.OnFocusChangeListener {
    public final VerifyAccountZAFragment fragment;

    public VerifyAccountFieldFocusListener(VerifyAccountZAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // VerifyAccountIdFocusListener and VerifyAccountPhoneFocusListener do the same for
        // updateIdFieldState and updatePhoneFieldState.
        fragment.updateCodeFieldState();
    }
}
