/*
 * Swaps the date-of-birth field's hint on focus: sDobDdMmYYYY while the field is focused and sDob
 * once it loses focus.
 */
package app.auth.registration.details;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;

public final class PersonalDetailsDobFocusListener implements View.OnFocusChangeListener {

    public final PersonalDetailsFragment fragment;

    public PersonalDetailsDobFocusListener(final PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        this.fragment.etDoB.setHint(hasFocus ? this.fragment.sDobDdMmYYYY : this.fragment.sDob);
    }
}
