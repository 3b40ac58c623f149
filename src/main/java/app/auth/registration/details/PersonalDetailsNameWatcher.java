/*
 * Text watcher that shows a live tooltip for the first-name or last-name input as the user types.
 * On every change it builds a new tooltip from the fragment's tooltips list, index 0 for the first
 * name and 1 for the last name, stores it on the fragment where the focus listener can dismiss it,
 * and shows it with the field text and indices.
 */
package app.auth.registration.details;

import app.auth.registration2.RegisterActivityView;
import android.text.Editable;
import android.text.TextWatcher;

import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.modules.ViewIds;

public class PersonalDetailsNameWatcher implements TextWatcher {

    public final PersonalDetailsFragment fragment;
    public final SettingsEditText field;
    public final int[] indices;

    public PersonalDetailsNameWatcher(
        final PersonalDetailsFragment pDetailsFragment,
        final SettingsEditText editextField,
        final int[] index, RegisterActivityView presenter
    ) {
        this.fragment = pDetailsFragment;
        this.field = editextField;
        this.indices = index;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (field.getId() == ViewIds.et_first_name) {
            // The stored tooltip is replaced on each keystroke, so later dismiss calls see only
            // the latest one.
            fragment.firstNameTooltip = fragment
                .tooltips.get(0).build();
            fragment.firstNameTooltip
                .show(field.getTxt(), indices, false);
        } else if (field.getId() == ViewIds.et_last_name) {
            fragment.lastNameTooltip = fragment
                .tooltips.get(1).build();
            fragment.lastNameTooltip
                .show(field.getTxt(), indices, false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
