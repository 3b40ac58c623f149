/*
 * Hides the matching validation message whenever a personal-details input is edited, so errors
 * from a failed check disappear as the user corrects them. One watcher class serves every field.
 * onTextChanged dispatches on the watched view's id and hides only that field's error. The date
 * and nationality errors share the llDoBErr row, which collapses only once the other error is
 * already GONE.
 */
package app.auth.registration.details;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.modules.ViewIds;
import com.evtario.sportpesa.authmodule.ui.registration_iom.PersonalDetailsFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

public class PersonalDetailsTextWatcher implements TextWatcher {
    public final PersonalDetailsFragment fragment;
    public final SettingsEditText input;

    public PersonalDetailsTextWatcher(PersonalDetailsFragment fragment, SettingsEditText input, FaqLinkSpan span) {
        this.fragment = fragment;
        this.input = input;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The chain stops at the first matching id. An input whose id matches no branch changes
        // nothing.
        if (input.getId() == ViewIds.et_first_name) {
            fragment.tvFirstNameErr.setVisibility(View.GONE);
        } else if (input.getId() == ViewIds.et_last_name) {
            fragment.tvLastNameErr.setVisibility(View.GONE);
        } else if (input.getId() == ViewIds.et_dob) {
            // The date error becomes INVISIBLE, not GONE, so it keeps its space. Checks elsewhere
            // that look for GONE therefore keep the shared row visible after a date edit.
            fragment.tvDoBErr.setVisibility(View.INVISIBLE);
            if (fragment.tvNationalityErr.getVisibility() == View.GONE)
                fragment.llDoBErr.setVisibility(View.GONE);
        } else if (input.getId() == ViewIds.s_nationality) {
            fragment.tvNationalityErr.setVisibility(View.GONE);
            if (fragment.tvDoBErr.getVisibility() == View.GONE)
                fragment.llDoBErr.setVisibility(View.GONE);
        } else if (input.getId() == ViewIds.et_res_address) {
            fragment.tvResAddressErr.setVisibility(View.GONE);
        } else if (input.getId() == ViewIds.et_postal_code) {
            fragment.tvPostalCodeErr.setVisibility(View.GONE);
        } else if (input.getId() == ViewIds.et_referral) {
            fragment.tvReferralErr.setVisibility(View.GONE);
        } else if (input.getId() == ViewIds.et_number_id || input.getId() == ViewIds.et_number_id_chile) {
            fragment.tvDocumentIdErr.setVisibility(View.GONE);
        } else if (input.getId() == ViewIds.s_state) {
            fragment.tvStateErr.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
