/*
 * Shows a user's profile through ProfileSettingsView callbacks that the presenter calls.
 * setProfile fills the text fields, resolves the residence country name from its code, decides
 * whether to show a formatted document ID, and maps a Brazilian county code to a name.
 * refreshAvatar updates the avatar area. Clicks open the change-password or avatar screen through
 * the activity's navigator, or send the email text to presenter.updateProfile. The fragment
 * registers an avatar-change receiver in onCreate and unregisters it in onDestroy. The yes/no
 * dialog for leaving without saving uses a DialogHelper created in onViewCreated.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import com.evtario.sportpesa.ke.R;

import app.account.profile.ProfileViewHelper;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;

import app.modules.LayoutRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.account.profile.ProfilePresenter4;
import app.account.profile.ProfileSettingsView;
import app.main.modules.auth.utils.StatesMap;
import app.authmodule.editaccount.listeners.EditAccountIomNavListener;
import app.authmodule.editaccount.listeners.EditAccountIomReceiver;
import app.authmodule.editaccount.listeners.EditAccountIomSaveListener;
import app.events.AppEvents;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import ui.dialogs.DialogHelper;
import app.ui.navigation.FragmentNavigator;

import app.util.view.ViewUtils;

import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class EditAccountIomFragment extends BaseFragment implements ProfileSettingsView {

    /**
     * ButterKnife fills these fields from the view with the given id, so they are usable only
     * after the view has been bound.
     */
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.img_avatar)
    public ImageView imgAvatar;
    @BindView(R.id.v_avatar_settings)
    public ViewGroup vAvatarSettings;
    @BindView(R.id.et_username)
    public SettingsEditText etUsername;
    @BindView(R.id.tv_create_edit_avatar)
    public TextView tvCreateEditAvatar;
    @BindView(R.id.et_name)
    public SettingsEditText etName;
    @BindView(R.id.et_last_name)
    public SettingsEditText etLastName;
    @BindView(R.id.et_dob)
    public SettingsEditText etDob;
    @BindView(R.id.et_email)
    public SettingsEditText etEmail;
    @BindView(R.id.et_phone)
    public SettingsEditText etPhone;
    @BindView(R.id.et_country_res)
    public SettingsEditText etResidenceCountry;
    @BindView(R.id.et_document_id)
    public SettingsEditText etDocumentId;
    @BindView(R.id.et_residential_address)
    public SettingsEditText etResidentialAddress;
    @BindView(R.id.et_city)
    public SettingsEditText etCity;
    @BindView(R.id.et_postal_code)
    public SettingsEditText etPostalCode;
    @BindView(R.id.et_county)
    public SettingsEditText etCounty;
    @BindView(R.id.ll_document_id)
    public LinearLayout llDocumentId;
    @BindView(R.id.i_document_id_separator)
    public View separatorDocumentId;

    @BindString(R.string.warn_close_without_saving)
    public String strWithoutSaving;
    @BindString(R.string.warn_lose_changes)
    public String strLoseChanges;
    @BindString(R.string.label_yes)
    public String strYes;
    @BindString(R.string.label_no)
    public String strNo;

    /**
     * Nothing here assigns this field, yet the save click calls it, so it must be set before that
     * click.
     */
    public ProfilePresenter4 presenter;

    /**
     * Set by setProfile and passed to the change-password screen. It stays null if the password
     * row is tapped before any profile has arrived.
     */
    public String phone;

    /**
     * Created in onViewCreated. closeWithoutSavingDialog relies on it, so that method must not be
     * called before the view exists.
     */
    public DialogHelper dialog;

    /**
     * Built once, together with the fragment, so that onCreate and onDestroy register and
     * unregister the same instance.
     */
    public final BroadcastReceiver updateReceiver = new EditAccountIomReceiver(this);

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_edit_account_iom;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = new DialogHelper(getContext());
        // The toolbar's back/navigation tap is handled by EditAccountIomSaveListener and not by
        // the activity.
        toolbar.setNavigationOnClickListener(
                new EditAccountIomSaveListener(this)
        );
    }

    @Override
    public boolean[] selectedStates() {
        // Returns a new five-element array, with every entry false, on each call.
        return new boolean[]{
                false, false, false, false, false
        };
    }

    public final void hideKeyboardAndClearFocus() {
        // Move focus to the container so the keyboard can be closed
        if (parentLayout != null) {
            parentLayout.requestFocus();
        }
        // Runs even when parentLayout is null. In that case the focus step is skipped.
        ViewUtils.hideKeyboard(parentLayout);
    }

    @Override
    public void showYouDidntChangeAnything() {
        ViewUtils.showMessage(getContext(), StringIds.you_didnt_change);
    }

    @Override
    public void showUpdatedSuccess() {
        // Assumes contentListener is a BaseNavActivity. After the saved message appears, the stack
        // is popped back to home.
        ViewUtils.showMessageText(getContext(), getString(StringIds.msg_profile_saved));
        ((BaseNavActivity) contentListener).popToHome();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with onDestroy. Registering and unregistering in matching lifecycle callbacks
        // keeps Android from throwing when it unregisters a receiver that was never registered.
        getActivity().registerReceiver(updateReceiver,
                new IntentFilter(AppEvents.AVATAR_HAS_CHANGED));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(updateReceiver);
    }

    @Override
    public void closeWithoutSavingDialog(boolean noChanges) {
        // When there are no changes, the screen closes through the activity's back handling.
        // Otherwise the user must confirm in a dialog.
        if (noChanges) {
            getActivity().onBackPressed();
        } else {
            dialog.showYesNoDialog(strWithoutSaving, strLoseChanges,
                    strYes, strNo, true, true, false);
            // The callback is assigned after the dialog is shown, so the yes/no answer is routed
            // to EditAccountIomNavListener.
            dialog.yesNoCallback = new EditAccountIomNavListener(this);
        }
    }

    @Override
    public void showErrorCode(int code) {
        // `code` is a string resource id. The error always appears on the email field, whatever
        // the failing field was.
        etEmail.setError(getResources().getString(code));
    }

    @OnClick({
            R.id.ll_change_pwd,
            R.id.img_save,
            R.id.img_avatar, R.id.tv_create_edit_avatar})
    public void onViewClicked(View view) {
        // One handler covers the four ids listed in @OnClick; it branches on the clicked view's
        // id.
        int id = view.getId();
        if (id == ViewIds.ll_change_pwd) {
            hideKeyboardAndClearFocus();
            // Closing the keyboard first keeps it from staying open over the pushed screen. If the
            // activity has no navigator, nothing is pushed.
            ChangePasswordFragment fragment = ChangePasswordFragment.newInstance(phone);
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(fragment);
            }
        } else if (id == ViewIds.img_save) {
            hideKeyboardAndClearFocus();
            // Only the email text is sent for saving. The other displayed fields are not read
            // here.
            presenter.updateProfile(
                    etEmail.getTxt(), true, null
            );
        } else if (id == ViewIds.img_avatar || id == ViewIds.tv_create_edit_avatar) {
            EditAvatarFragment fragment = new EditAvatarFragment();
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.pushFragment(fragment);
            }
        }
    }

    @Override
    public void setProfile(UserProfile profile, String username) {
        // The phone is kept for the change-password screen as well as shown.
        phone = profile.getPhone();

        etUsername.setText(username);
        etName.setText(profile.getfName());
        etLastName.setText(profile.getlName());
        etDob.setText(profile.getDob());
        etEmail.setText(profile.getMail());
        etPhone.setText(profile.getPhone());
        etResidentialAddress.setText(profile.getAddress());
        etCity.setText(profile.getCity());
        etPostalCode.setText(profile.getPostalCode());

        // residence country
        String residenceCountry = "";
        String countryCode = profile.getCountry();
        // Scans every available locale without stopping, so the last locale whose country code
        // matches wins. If none matches, or the code is null, the field is left empty.
        Locale[] locales = Locale.getAvailableLocales();
        for (Locale locale : locales) {
            if (locale.getCountry().equals(countryCode)) {
                // getDisplayCountry uses the device's default language, which is why the switch
                // below lists local spellings such as "México" and "Brasil" as well as the English
                // ones.
                residenceCountry = locale.getDisplayCountry();
            }
        }
        etResidenceCountry.setText(residenceCountry);

        // the Document ID field is shown only for these countries
        boolean isCountryRelevantForDocumentId;
        switch (residenceCountry) {
            case "Argentina":
            case "Uruguay":
            case "Mexico":
            case "México":
            case "Peru":
            case "Perú":
            case "Chile":
            case "Brasil":
            case "Brazil":
                isCountryRelevantForDocumentId = true;
                break;
            default:
                isCountryRelevantForDocumentId = false;
                break;
        }

        // When the country is not in the list, the document ID row keeps whatever visibility it
        // already had.
        if (isCountryRelevantForDocumentId) {
            llDocumentId.setVisibility(View.VISIBLE);
            separatorDocumentId.setVisibility(View.VISIBLE);
            if (residenceCountry.equals("Chile")) {
                // format a 9-character Chile Document ID as XX.XXX.XXX-X
                String id = profile.getDocumentId();
                // Only IDs of exactly 9 characters are reformatted. For example, "123456789"
                // becomes "12" + "." + "345" + "." + "678" + "-" + "9", which is "12.345.678-9".
                // IDs of any other length are shown as stored.
                if (id.length() == 9) {

                    StringBuilder sb = new StringBuilder(id.substring(0, 2))
                            .append(".")
                            .append(id.substring(2, 5))
                            .append(".")
                            .append(id.substring(5, 8))
                            .append("-")
                            .append(id.substring(8, 9));
                    id = sb.toString();
                }
                etDocumentId.setText(id);
            } else {
                etDocumentId.setText(profile.getDocumentId());
            }
        }

        // for Brazil the stored county is replaced by its name from CountyNames, if there is one
        boolean isBrazil = residenceCountry.equals("Brazil") || residenceCountry.equals("Brasil");

        String county = profile.getCounty();
        if (isBrazil) {
            // When the map has no entry for the code, or the entry is blank, the raw county value
            // is shown instead.
            String countyFromId = new StatesMap().get(county);
            if (NullSafe.isNotBlank(countyFromId)) {
                county = countyFromId;
            }
        }
        etCounty.setText(county);

    }

    @Override
    public void refreshAvatar(UserProfile profile, boolean isAvatarChange,
                              String avatarToDisplay, String avatarFromUser) {
        // The avatar settings view is shown only when avatar change is enabled. The label reads
        // "edit" when there is an avatar to display and "create" otherwise.
        vAvatarSettings.setVisibility(isAvatarChange ? View.VISIBLE : View.GONE);
        tvCreateEditAvatar.setText(getString(NullSafe.isNotBlank(avatarToDisplay)
                ? StringIds.edit_avatar
                : StringIds.create_avatar));
        ViewUtils.loadAvatar(profile, avatarToDisplay, avatarFromUser, imgAvatar);
    }

    // The Isle of Man screen edits only the email, so the field errors of the other forms have
    // nothing to show here.
    @Override
    public void showEmailErr() {
        ProfileViewHelper.showEmailErr(this);
    }

    @Override
    public void showDobErr(boolean required) {
        ProfileViewHelper.showDobErr(this, required);
    }

    @Override
    public void showIdNumberErr(int errType) {
        ProfileViewHelper.showIdNumberErr(this, errType);
    }

    @Override
    public void showNameErr(int errType) {
        ProfileViewHelper.showNameErr(this, errType);
    }

    @Override
    public void showLastNameErr(int errType) {
        ProfileViewHelper.showLastNameErr(this, errType);
    }

    @Override
    public void showCityErr(int errType) {
        ProfileViewHelper.showCityErr(this, errType);
    }

    @Override
    public void showMiddleNameErr(int errType) {
        ProfileViewHelper.showMiddleNameErr(this, errType);
    }
}
