/*
 * Focus handler for the name inputs: when the first-name field loses focus it dismisses the
 * first-name tooltip, and when any other watched view loses focus it dismisses the last-name
 * tooltip.
 */
package app.auth.registration.details;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;

import app.modules.ViewIds;

public final class PersonalDetailsFirstNameFocusListener implements View.OnFocusChangeListener {

    public final PersonalDetailsFragment fragment;

    public PersonalDetailsFirstNameFocusListener(final PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == ViewIds.et_first_name && !hasFocus) {
            this.fragment.dismissTooltips(this.fragment.firstNameTooltip);
        } else if (!hasFocus) {
            this.fragment.dismissTooltips(this.fragment.lastNameTooltip);
        }
    }
}
