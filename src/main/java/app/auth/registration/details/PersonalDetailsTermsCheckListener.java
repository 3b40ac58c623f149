/*
 * Clears the error on the terms-and-conditions checkbox as soon as it is checked; unchecking keeps
 * any error already shown.
 */
package app.auth.registration.details;

import android.widget.CompoundButton;

import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;

public final class PersonalDetailsTermsCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PersonalDetailsFragment fragment;

    public PersonalDetailsTermsCheckListener(final PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // setError(null) removes both the error icon and its message.
        if (isChecked) {
            this.fragment.cbTermsConds.setError(null);
        }
    }
}
