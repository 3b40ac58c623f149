/*
 * On a tap, hides the keyboard and checks whether any of seventeen edit fields differs from the
 * presenter's stored profile. It then tells the view's close-without-saving dialog whether the
 * form is unchanged. Nothing else happens when no profile is loaded.
 */
package app.authmodule.editaccount.listeners;

import android.view.View;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.edit_account.EditAccountKeFragment;

import app.account.profile.ProfilePresenter2;

public final class EditAccountKeSaveListener implements View.OnClickListener {

    public final EditAccountKeFragment fragment;

    public EditAccountKeSaveListener(EditAccountKeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.hideKeyboard();
        ProfilePresenter2 presenter = fragment.presenter;
        String name = fragment.etName.getTxt();
        String middleName = fragment.etMiddleName.getTxt();
        String lastName = fragment.etLastName.getTxt();
        String idNumber = fragment.etIdNumber.getTxt();
        // The date of birth is compared as text. The stored value must use the year-month-day form
        // that EditAccountKeDobListener writes here, or an untouched date still counts as changed.
        String dob = fragment.etDob.getTxt();
        String occupation = fragment.etOccupation.getTxt();
        String villageStreet = fragment.etVillageStreet.getTxt();
        String streetNumber = fragment.etStreetNumber.getTxt();
        String block = fragment.etBlock.getTxt();
        String city = fragment.etCity.getTxt();
        String county = fragment.etCounty.getTxt();
        String subCounty = fragment.etSubCounty.getTxt();
        String postalAddress = fragment.etPostalAddress.getTxt();
        String postalCode = fragment.etPostalCode.getTxt();
        String email = fragment.etEmail.getTxt();
        String alternativeMobile1 = fragment.etAlternativeMobile1.getTxt();
        String alternativeMobile2 = fragment.etAlternativeMobile2.getTxt();
        // The profile is read once here, and the comparison below runs only when it is present.
        UserProfile profile = presenter.userProfile;
        if (profile != null) {
            // Each comparison is exact and case-sensitive, so a trailing space or a change of
            // letter case counts as a change. Evaluation stops at the first mismatch.
            boolean changed = !profile.getfName().equals(name) || !presenter.userProfile.getmName().equals(middleName)
                    || !presenter.userProfile.getlName().equals(lastName)
                    || !presenter.userProfile.getIdNumber().equals(idNumber)
                    || !presenter.userProfile.getDob().equals(dob)
                    || !presenter.userProfile.getOccupation().equals(occupation)
                    || !presenter.userProfile.getStreetName().equals(villageStreet)
                    || !presenter.userProfile.getStreetNumber().equals(streetNumber)
                    || !presenter.userProfile.getAddressBlock().equals(block)
                    || !presenter.userProfile.getCity().equals(city)
                    || !presenter.userProfile.getCounty().equals(county)
                    || !presenter.userProfile.getSubCounty().equals(subCounty)
                    || !presenter.userProfile.getPostalAddress().equals(postalAddress)
                    || !presenter.userProfile.getPostalCode().equals(postalCode)
                    || !presenter.userProfile.getMail().equals(email)
                    || !presenter.userProfile.getPhone1().equals(alternativeMobile1)
                    || !presenter.userProfile.getPhone2().equals(alternativeMobile2);
            // Passes true only when all seventeen fields match their stored values.
            presenter.view.closeWithoutSavingDialog(!changed);
        }
    }
}
