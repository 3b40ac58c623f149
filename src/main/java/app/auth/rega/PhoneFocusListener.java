/*
 * Focus listener that asks the phone fragment to recompute its error state on every focus change,
 * whether the field gains or loses focus.
 */
package app.auth.rega;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.RegaPhoneFragment;

public final class PhoneFocusListener implements View.OnFocusChangeListener {

    public final RegaPhoneFragment fragment;

    public PhoneFocusListener(RegaPhoneFragment regaPhoneFragment) {
        this.fragment = regaPhoneFragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        this.fragment.updateErrorState();
    }
}
