/*
 * On every focus change of the watched view, gained or lost, asks the fragment to refresh its code
 * field state; hasFocus is not passed on.
 */
package f.j.a.b.o.s.registrationke;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.VerifyAccountFragment;

public final class VerifyAccountFocusListener implements View.OnFocusChangeListener {
    public final VerifyAccountFragment fragment;

    public VerifyAccountFocusListener(VerifyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        fragment.updateCodeFieldState();
    }
}
