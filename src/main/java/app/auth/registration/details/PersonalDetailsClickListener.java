/*
 * Click handler for the personal details screen that asks the fragment to dismiss its tooltips on
 * any click, passing null rather than one tooltip.
 */
package app.auth.registration.details;

import android.view.View;

import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;

public final class PersonalDetailsClickListener implements View.OnClickListener {

    public final PersonalDetailsFragment fragment;

    public PersonalDetailsClickListener(final PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onClick(View v) {
        this.fragment.dismissTooltips(null);
    }
}
