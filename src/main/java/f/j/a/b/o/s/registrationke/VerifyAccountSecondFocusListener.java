/*
 * On any focus change of the watched view, whether gained or lost, asks the fragment to refresh
 * its phone field state; hasFocus is ignored.
 */
package f.j.a.b.o.s.registrationke;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.VerifyAccountFragment;

public final class VerifyAccountSecondFocusListener implements View.OnFocusChangeListener {
    public final VerifyAccountFragment fragment;

    public VerifyAccountSecondFocusListener(VerifyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.updatePhoneFieldState();
    }
}
