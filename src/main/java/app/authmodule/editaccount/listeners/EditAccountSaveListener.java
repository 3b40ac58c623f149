/*
 * On a tap, clears focus, hides the keyboard, and compares six edit fields with the presenter's
 * stored profile. The fields are first, middle and last name, email, date of birth and city. It
 * then tells the view's close-without-saving dialog whether nothing changed.
 */
package app.authmodule.editaccount.listeners;

import android.view.View;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountFragment;

import app.account.profile.ProfilePresenter3;

public final class EditAccountSaveListener implements View.OnClickListener {

    public final EditAccountFragment fragment;

    public EditAccountSaveListener(EditAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.clearFocusAndHideKeyboard();
        ProfilePresenter3 presenter = fragment.presenter;
        String name = fragment.etName.getTxt();
        String middleName = fragment.etMiddleName.getTxt();
        String lastName = fragment.etLastName.getTxt();
        String email = fragment.etEmail.getTxt();
        // Compared as text, so the stored date must be in the day/month/year form
        // EditAccountDobListener writes for an untouched field to match.
        String dob = fragment.etDob.getTxt();
        String city = fragment.etCity.getTxt();
        UserProfile profile = presenter.userProfile;
        // Without a loaded profile, the tap does nothing beyond the keyboard step.
        if (profile != null) {
            boolean changed = !profile.getfName().equals(name) || !presenter.userProfile.getmName().equals(middleName)
                    || !presenter.userProfile.getlName().equals(lastName)
                    || !presenter.userProfile.getDob().equals(dob)
                    || !presenter.userProfile.getEmail().equals(email)
                    || !presenter.userProfile.getCity().equals(city);
            // Gets true only when all six comparisons are exact matches; a case difference counts
            // as a change.
            presenter.view.closeWithoutSavingDialog(!changed);
        }
    }
}
