/*
 * Calls updateIdFieldState on VerifyAccountZAFragment whenever the watched view gains or loses
 * focus.
 */
package app.registration.flow.za;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_za.VerifyAccountZAFragment;

public final class VerifyAccountIdFocusListener implements View.OnFocusChangeListener {
    public final VerifyAccountZAFragment fragment;

    public VerifyAccountIdFocusListener(VerifyAccountZAFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The focus direction is not read, so both changes give the same call.
        fragment.updateIdFieldState();
    }
}
