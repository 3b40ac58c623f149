/*
 * Checkbox listener for the terms fragment. On each change it sets the two buttons in opposite
 * directions and logs the new state through the RegistrationPresenter3 analytics, under the event
 * name given at construction.
 */
package app.auth.rega;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.evtario.sportpesa.authmodule.ui.rega.RegaTCFragment;

import java.util.Objects;

import app.auth.messages.RegistrationPresenter3;

public final class TCCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final RegaTCFragment fragment;

    public final String eventName;

    public TCCheckedChangeListener(RegaTCFragment regaTCFragment, String eventName) {
        this.fragment = regaTCFragment;
        this.eventName = eventName;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        RegaTCFragment regaTCFragment = this.fragment;
        String eventName = this.eventName;
        // Checked disables btnAcceptTC and enables btnComplete; unchecked does the reverse, so one
        // of the two is enabled at a time.
        regaTCFragment.btnAcceptTC.setEnabled(!isChecked);
        RegistrationPresenter3 registrationPresenter3 = regaTCFragment.presenter;
        // Throws NullPointerException if the presenter is not bound, and btnComplete then keeps
        // its old state.
        Objects.requireNonNull(registrationPresenter3);
        Bundle bundle = new Bundle();
        // The flag is sent as the string "true" or "false" under the key "enable".
        bundle.putString("enable", String.valueOf(isChecked));
        registrationPresenter3.analytics.logEventWithParams(eventName, bundle);
        regaTCFragment.btnComplete.setEnabled(isChecked);
    }
}
