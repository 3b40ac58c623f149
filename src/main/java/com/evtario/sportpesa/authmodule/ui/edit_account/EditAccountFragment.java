/*
 * Drives an account-editing screen whose text fields, title radio buttons and pickers are filled
 * by setProfile and sent back through the held ProfilePresenter3 when the save view is clicked.
 * When AppConfig.isSouthAfrica() holds, extra rows (ID number, title, address, province, country
 * of residence, nationality) are shown, and province, country and nationality lists plus one
 * shared ListPopupWindow are built in onViewCreated. Clicks on those fields go to selectorClick,
 * which builds a SelectorAdapter over the matching list and shows the popup; a picked row comes
 * back through onSelectionChanged into selectOption, which updates the selected pair and its
 * index. The fragment also acts as the presenter's view, showing per-field errors, avatar state,
 * toasts and a leave-without-saving dialog. A broadcast receiver for AppEvents.AVATAR_HAS_CHANGED
 * is registered in onCreate and unregistered in onDestroy.
 */
package com.evtario.sportpesa.authmodule.ui.edit_account;

import app.core.modules.auth.ColorIds;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.models.UserProfile;
import com.evtario.sportpesa.authmodule.ui.change_password.ChangePasswordFragment;
import com.evtario.sportpesa.commonmodule.ui.SelectorAdapter;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import com.evtario.sportpesa.ke.R;
import app.modules.LayoutRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.account.profile.AvatarView;
import app.account.profile.ProfilePresenter3;
import app.authmodule.editaccount.listeners.CountryFirstComparator;
import app.authmodule.editaccount.listeners.CountryFirstSortComparator;
import app.authmodule.editaccount.listeners.EditAccountDobListener;
import app.authmodule.editaccount.listeners.EditAccountNavListener;
import app.authmodule.editaccount.listeners.EditAccountReceiver;
import app.authmodule.editaccount.listeners.EditAccountSaveListener;
import app.events.AppEvents;
import app.ui.common.Presenter;
import app.ui.common.StringPair;
import app.ui.fragments.BaseFragment;
import app.registration.util.DateUtils2;
import app.registration.util.EmailValidator;
import app.registration.util.NullSafe;
import ui.dialogs.DialogHelper;
import app.ui.navigation.FragmentNavigator;
import app.config.AppConfig;
import app.util.view.ViewUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@SuppressLint("NonConstantResourceId")
public class EditAccountFragment extends BaseFragment
        implements AvatarView, Presenter {

    @BindColor(ColorIds.calendar_header_light)
    public int calendarColor;

    @BindColor(ColorIds.cancel_calendar_light)
    public int cancelCalendarColor;

    @BindString(R.string.warn_lose_changes)
    public String strLoseChanges;

    @BindString(R.string.warn_close_without_saving)
    public String strWithoutSaving;

    @BindString(R.string.label_yes)
    public String strYes;

    @BindString(R.string.label_no)
    public String strNo;

    @BindView(R.id.et_nationality)
    public EditText etNationality;

    @BindView(R.id.et_phone)
    public SettingsEditText etPhone;

    @BindView(R.id.et_name)
    public SettingsEditText etName;

    @BindView(R.id.et_middle_name)
    public SettingsEditText etMiddleName;

    @BindView(R.id.et_last_name)
    public SettingsEditText etLastName;

    @BindView(R.id.et_dob)
    public SettingsEditText etDob;

    @BindView(R.id.et_email)
    public SettingsEditText etEmail;

    @BindView(R.id.et_city)
    public SettingsEditText etCity;

    @BindView(R.id.et_id_or_passport)
    public SettingsEditText etIdNumber;

    @BindView(R.id.et_address)
    public SettingsEditText etAddress;

    @BindView(R.id.et_province)
    public EditText etProvince;

    @BindView(R.id.et_country_res)
    public EditText etCountry;

    @BindView(R.id.toolbar)
    public Toolbar toolbar;

    @BindView(R.id.v_separator_id_number)
    public View vSeparatorIdNumber;

    @BindView(R.id.v_separator_title)
    public View vSeparatorTitle;

    @BindView(R.id.img_pen_dob)
    public ImageView imgPenDob;

    @BindView(R.id.img_pen_nationality)
    public ImageView imgPenNationality;

    @BindView(R.id.img_pen_id_number)
    public ImageView imgPenIdNumber;

    @BindView(R.id.img_pen_last_name)
    public ImageView imgPenLastName;

    @BindView(R.id.img_pen_middle_name)
    public ImageView imgPenMiddleName;

    @BindView(R.id.img_pen_province)
    public ImageView imgPenProvince;

    @BindView(R.id.img_pen_name)
    public ImageView imgPenName;

    @BindView(R.id.ll_note_modify_account)
    public LinearLayout llNoteModifyAccount;

    @BindView(R.id.ll_id_number)
    public LinearLayout llIdNumber;

    @BindView(R.id.ll_title)
    public LinearLayout llTitle;

    @BindView(R.id.ll_address)
    public LinearLayout llAddress;
    @BindView(R.id.ll_nationality)
    public LinearLayout llNationality;

    @BindView(R.id.ll_province)
    public LinearLayout llProvince;
    @BindView(R.id.ll_country_res)
    public LinearLayout llCountryRes;
    @BindView(R.id.rb_mr)
    public RadioButton rbMr;

    @BindView(R.id.rb_mrs)
    public RadioButton rbMrs;

    @BindView(R.id.img_avatar)
    public ImageView imgAvatar;

    @BindView(R.id.tv_create_edit_avatar)
    public TextView tvCreateEditAvatar;

    @BindView(R.id.v_avatar_settings)
    public ViewGroup vAvatarSettings;

    public static final int DEFAULT_SELECTION = 0;

    public ProfilePresenter3 presenter;
    public DialogHelper dialog;

    /**
     * In this declaration only title gets an initial value (""); phone and idNumber stay null
     * until setProfile assigns them from the presenter callback.
     */
    public String phone, idNumber, title = "";
    public Date dateOfBirth;
    /**
     * All three lists are built only in the South African branch of onViewCreated, so they are
     * null in other configurations; each holds a placeholder entry at index 0.
     */
    public List<StringPair> countries;
    public List<StringPair> nationalities;
    public List<StringPair> provinces;
    /**
     * Positions of the current choices in countries, provinces and nationalities; selectorClick
     * hands them to the adapter as its selectedPosition so the popup highlights the current row.
     */
    public int countryIndex;
    public int provinceIndex;
    public int nationalityIndex;

    /**
     * Start as ("", "") pairs in onViewCreated, so later secondDecoded() calls in setProfile,
     * selectorClick and the save branch have a non-null pair before any selection is made.
     */
    public StringPair selectedProvince;
    public StringPair selectedCountry;
    public StringPair selectedNationality;
    public SelectorAdapter selectorAdapter;
    /**
     * One popup serves all three pickers; selectorClick swaps its adapter on each click. It is
     * created only when isSouthAfrica() is true.
     */
    public ListPopupWindow popupWindow;


    /**
     * BroadCastReceiver
     */
    public final BroadcastReceiver receiver = new EditAccountReceiver(this);


    @Override
    public int layoutResId() {
        return LayoutRes.fragment_edit_account;
    }


    /**
     * Sets up config-dependent visibility, selector listeners, the South African lists and popup,
     * the dialog helper and the toolbar's navigation listener; fields filled from the profile come
     * later through setProfile.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Empty pairs keep the selected values non-null until selectOption replaces them with real
        // entries.
        selectedCountry = new StringPair("", "");
        selectedNationality = new StringPair("", "");
        selectedProvince = new StringPair("", "");
        llNoteModifyAccount.setVisibility(
                AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        llIdNumber.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        llTitle.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        llAddress.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        llCountryRes.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        llProvince.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        llNationality.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);

        // These listeners are attached in every configuration, but the fields sit inside rows that
        // are GONE unless isSouthAfrica() holds.
        etCountry.setOnClickListener(this::selectorClick);
        etNationality.setOnClickListener(this::selectorClick);
        etProvince.setOnClickListener(this::selectorClick);

        if (AppConfig.isSouthAfrica()) {

            // Codes "0" to "9" mark positions in this fixed list; entry "0" is the "select
            // province" placeholder, which selectOption's province branch never selects.
            provinces = new ArrayList<>();
            provinces.add(new StringPair("0", getString(StringIds.select_province)));
            provinces.add(new StringPair("1", getString(StringIds.eastern_cape)));
            provinces.add(new StringPair("2", getString(StringIds.free_state)));
            provinces.add(new StringPair("3", getString(StringIds.gauteng)));
            provinces.add(new StringPair("4", getString(StringIds.kwalalu_natal)));
            provinces.add(new StringPair("5", getString(StringIds.limpopo)));
            provinces.add(new StringPair("6", getString(StringIds.mpumalanga)));
            provinces.add(new StringPair("7", getString(StringIds.northern_cape)));
            provinces.add(new StringPair("8", getString(StringIds.north_west)));
            provinces.add(new StringPair("9", getString(StringIds.western_cape)));


            // Countries and nationalities come from the platform's available locales rather than a
            // fixed list, so their contents and labels depend on the device and its display
            // language.
            Locale[] locales = Locale.getAvailableLocales();

            countries = new ArrayList<>();
            nationalities = new ArrayList<>();

            for (Locale locale : locales) {
                String country = locale.getDisplayCountry();

                // Locales without a country (language-only ones) give an empty display country and
                // are skipped.
                if (country.length() > 0) {
                    // one entry per display country
                    boolean contains = false;
                    // A locale is skipped when an entry already in countries has a firstDecoded()
                    // equal to its display country; otherwise the pair goes into both lists.
                    for (StringPair n : countries) {
                        if (n.firstDecoded().equals(country)) {
                            contains = true;
                            break;
                        }
                    }
                    // Adding to countries and nationalities together keeps the two lists the same
                    // length, which selectOption relies on when it loops over countries.size() but
                    // reads from nationalities.
                    if (!contains) {
                        countries.add(new StringPair(locale.getCountry(), locale.getDisplayCountry()));
                        nationalities.add(new StringPair(locale.getCountry(), locale.getDisplayCountry()));

                    }
                }
            }

            // The two lists are sorted with different comparators, so after this step the same
            // index can refer to different entries in each list.
            Collections.sort(countries, CountryFirstSortComparator.INSTANCE);
            Collections.sort(nationalities, CountryFirstComparator.INSTANCE);


            // The placeholders are inserted after sorting so they always stay at index 0, above
            // every sorted entry.
            countries.add(0, new StringPair("", getString(StringIds.select_country)));
            nationalities.add(0, new StringPair("", getString(StringIds.select_nationality)));

            popupWindow = new ListPopupWindow(requireContext());
            popupWindow.setAnchorView(etName);
            // The popup is anchored to the first-name field, 324 dp wide and shifted 30 dp right;
            // setModal(true) makes it take touch input until it is dismissed.
            popupWindow.setWidth(ViewUtils.dpToPx(requireContext(), 324));
            popupWindow.setAnimationStyle(R.style.logged_menu_animation);
            popupWindow.setModal(true);
            popupWindow.setHorizontalOffset(ViewUtils.dpToPx(requireContext(), 30));
        }
        vSeparatorIdNumber.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        vSeparatorTitle.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);

        dialog = new DialogHelper(requireContext());
        // The toolbar's back arrow goes through EditAccountSaveListener instead of closing the
        // screen directly.
        toolbar.setNavigationOnClickListener(new EditAccountSaveListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens in onCreate and unregistration in onDestroy, so the receiver spans
        // the whole fragment lifetime, including view recreation; the receiver object itself is
        // built in the field initializer with this fragment.
        requireActivity().registerReceiver(receiver,
                new IntentFilter(AppEvents.AVATAR_HAS_CHANGED));
    }

    @Override
    public boolean[] selectedStates() {
        // Five entries, all false.
        return new boolean[]{false, false, false, false, false};
    }

    /**
     * Makes the two radio buttons exclusive by hand: checking one unchecks the other and sets
     * title. Mr takes the localized StringIds.mr text, while Mrs uses the literal "Mrs";
     * setProfile compares against the same two values, ignoring case.
     */
    @OnClick
    public void onCheckboxClicked(final RadioButton checkBox) {
        if (checkBox.getId() == ViewIds.rb_mr) {
            rbMrs.setChecked(false);
            title = getString(StringIds.mr);

        } else if (checkBox.getId() == ViewIds.rb_mrs) {
            rbMr.setChecked(false);
            title = "Mrs";
        }
    }

    @OnClick
    public void onViewClicked(final View view) {
        // Handles three actions: opening the change-password screen with the current phone,
        // opening the date-of-birth picker, and saving through the presenter.
        final int id = view.getId();

        if (id == ViewIds.ll_change_pwd) {
            clearFocusAndHideKeyboard();
            ChangePasswordFragment fragment = ChangePasswordFragment.newInstance(phone);
            // contentListener is cast to BaseNavActivity; navigation is skipped when that activity
            // has no navigator.
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.navigateTo(fragment);
            }
        } else if ((id == ViewIds.et_dob || id == ViewIds.ll_dob)
                && ((AppConfig.isSouthAfrica() && !EmailValidator.isEmpty(idNumber)) || !AppConfig.isSouthAfrica())) {

            // The date-of-birth branch is reached only outside South Africa, or when an ID number
            // is present, matching the isEnabled rule in setProfile. The picker opens on the
            // stored dateOfBirth if one exists, otherwise on today.
            final Calendar calendar = dateOfBirth != null ?
                    DateUtils2.toCalendar(dateOfBirth) : Calendar.getInstance();

            final DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new EditAccountDobListener(this),
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.setVersion(DatePickerDialog.Version.VERSION_2);

            datePickerDialog.setCancelColor(cancelCalendarColor);
            // A max date of today stops future dates from being picked.
            datePickerDialog.setMaxDate(Calendar.getInstance());
            datePickerDialog.setAccentColor(calendarColor);
            datePickerDialog.setOkColor(calendarColor);
            datePickerDialog.show(requireActivity().getSupportFragmentManager(), "DatePicker");

        } else if (id == ViewIds.img_save) {
            clearFocusAndHideKeyboard();
            // Outside South Africa the address goes as null and province, country, nationality and
            // title as empty strings; inside it, the secondDecoded() value of each selected pair
            // is sent. The null and true arguments are fixed and do not depend on the form.
            presenter.updateProfile(
                    etName.getTxt(),
                    etMiddleName.getTxt(),
                    etLastName.getTxt(),
                    etEmail.getTxt(),
                    etDob.getTxt(),
                    etCity.getTxt(), null,
                    true, (AppConfig.isSouthAfrica() ? etAddress.getTxt() : null),
                    AppConfig.isSouthAfrica() ? selectedProvince.secondDecoded() : "",
                    AppConfig.isSouthAfrica() ? selectedCountry.secondDecoded() : "",
                    AppConfig.isSouthAfrica() ? selectedNationality.secondDecoded() : "",
                    AppConfig.isSouthAfrica() ? title : "",
                    etIdNumber.getTxt());
        }
    }

    ////////////////////////PRESENTER CALLBACK////////////////////////

    @Override
    public void setProfile(final UserProfile profile,
                           final String phone) {

        // In South Africa a leading 27 is swapped for 0 before display, e.g. "27712345678" becomes
        // "0712345678"; replaceFirst takes the first match, which startsWith guarantees is at the
        // start.
        this.phone = AppConfig.isSouthAfrica() && phone.startsWith("27") ?
                phone.replaceFirst("27", "0") : phone;

        // Kept in a field because the date-of-birth click branch and the nationality picker both
        // check it later.
        idNumber = profile.getIdNumber();


        etPhone.setText(this.phone);
        etName.setText(profile.getfName());
        etMiddleName.setText(profile.getmName());
        etLastName.setText(profile.getlName());
        etDob.setText(profile.getDob());
        etEmail.setText(profile.getEmail());
        etCity.setText(profile.getCity());

        if (AppConfig.isSouthAfrica()) {
            etAddress.setText(profile.getAddress());
            etIdNumber.setText(profile.getIdNumber());
            // Each selectOption call is made before the matching field's text is set, so the field
            // shows the pair chosen from the profile value; if nothing matches, the earlier pair
            // (initially empty) stays.
            selectOption(1, profile.getProvince());
            etProvince.setText(selectedProvince.firstDecoded());
            selectOption(0, profile.getResidenceCountry());
            etCountry.setText(selectedCountry.firstDecoded());
            selectOption(2, profile.getNationality());
            etNationality.setText(selectedNationality.firstDecoded());
            // The title comparison ignores case, so stored values such as "MRS" still check the
            // right button.
            rbMr.setChecked(profile.getTitle().equalsIgnoreCase(getString(StringIds.mr)));
            rbMrs.setChecked(profile.getTitle().equalsIgnoreCase("Mrs"));
            title = profile.getTitle();
        }
        // Outside South Africa isEnabled is always true; inside it, it is true only when the
        // profile's ID number is non-empty. When it is false, name, middle name, last name, date
        // of birth, ID number, nationality and title become read-only and their pen icons are
        // hidden.
        boolean isEnabled = (AppConfig.isSouthAfrica() && !EmailValidator.isEmpty(profile.getIdNumber())) ||
                !AppConfig.isSouthAfrica();
        etIdNumber.setEnabled(isEnabled);
        imgPenNationality.setVisibility(!isEnabled ? View.GONE : View.VISIBLE);
        etNationality.setEnabled(isEnabled);
        imgPenIdNumber.setVisibility(!isEnabled ? View.GONE : View.VISIBLE);
        etName.setEnabled(isEnabled);
        imgPenName.setVisibility(!isEnabled ? View.GONE : View.VISIBLE);
        etMiddleName.setEnabled(isEnabled);
        imgPenMiddleName.setVisibility(!isEnabled ? View.GONE : View.VISIBLE);
        etLastName.setEnabled(isEnabled);
        imgPenLastName.setVisibility(!isEnabled ? View.GONE : View.VISIBLE);
        etDob.setEnabled(isEnabled);
        imgPenDob.setVisibility(!isEnabled ? View.GONE : View.VISIBLE);
        rbMr.setClickable(isEnabled);
        rbMrs.setClickable(isEnabled);
        // The province field is clickable, and its pen shown, only when the chosen country's code
        // matches the app's configured code, ignoring case.
        etProvince.setClickable(AppConfig.isSouthAfrica() && selectedCountry.secondDecoded().equalsIgnoreCase(AppConfig.getCountryCode()));
        imgPenProvince.setVisibility(AppConfig.isSouthAfrica() && selectedCountry.secondDecoded().equalsIgnoreCase(AppConfig.getCountryCode()) ? View.VISIBLE : View.GONE);
    }

    @OnClick
    public void selectorClick(final View view) {

        // Builds the adapter for whichever picker was clicked, or opens the avatar editor, then
        // shows the shared popup only if an adapter was made.
        final int id = view.getId();
        // Reset on every click, so a branch that builds nothing, such as nationality without an ID
        // number, cannot show the adapter left from an earlier click.
        selectorAdapter = null;
        if ((id == ViewIds.ll_nationality || id == ViewIds.et_nationality)) {

            // Nationality can be picked only when an ID number is on file; otherwise no adapter is
            // built and no popup shows.
            if (!EmailValidator.isEmpty(idNumber)) {

                selectorAdapter = new SelectorAdapter(requireContext(), nationalities);
                selectorAdapter.selectedPosition = nationalityIndex;
                // filterType matches the type codes selectOption uses: 0 country, 1 province, 2
                // nationality.
                selectorAdapter.filterType = 2;

            }
        } else if (id == ViewIds.ll_country_res || id == ViewIds.et_country_res) {

            selectorAdapter = new SelectorAdapter(requireContext(), countries);
            selectorAdapter.selectedPosition = countryIndex;
            selectorAdapter.filterType = 0;

        } else if ((id == ViewIds.ll_province || id == ViewIds.et_province)
                && selectedCountry.secondDecoded().equalsIgnoreCase(AppConfig.getCountryCode())) {

            selectorAdapter = new SelectorAdapter(requireContext(), provinces);
            selectorAdapter.selectedPosition = provinceIndex;
            selectorAdapter.filterType = 1;
        } else if (id == ViewIds.img_avatar || id == ViewIds.tv_create_edit_avatar) {
            EditAvatarFragment fragment = new EditAvatarFragment();
            // Same navigation path as change-password: casts contentListener to BaseNavActivity
            // and does nothing if its navigator is null.
            FragmentNavigator navigator = ((BaseNavActivity) contentListener).navigator;
            if (navigator != null) {
                navigator.navigateTo(fragment);
            }
        }
        // The province popup needs the selected country's code to match the app's configured code;
        // every other picker shows whenever an adapter exists. The adapter field is rebuilt on
        // every click.
        if (selectorAdapter != null
                && (selectedCountry.secondDecoded().equalsIgnoreCase(AppConfig.getCountryCode()) || (id != ViewIds.ll_province && id != ViewIds.et_province))) {
            // The adapter reports picks back through this fragment's onSelectionChanged.
            selectorAdapter.listener = this;
            popupWindow.setAdapter(selectorAdapter);
            popupWindow.show();
        }

    }

    /**
     * SelectorAdapter reports a picked row here: 0 country, 1 province, 2 nationality.
     */
    public final void onSelectionChanged(int type, String value) {
        selectOption(type, value);
    }

    /**
     * Finds the entry whose secondDecoded() equals value and records it and its index. The loop
     * does not break, so if several entries match, the last one wins; if none match, the earlier
     * selection stays.
     */
    public final void selectOption(int type, String value) {

        switch (type) {
            // The default branch covers type 0 (country) and every type other than 1, which is
            // treated as nationality. Both lists are indexed with countries.size(), which works
            // because onViewCreated builds them to the same length.
            default:
                for (int i = 0; i < countries.size(); i++) {

                    StringPair pair = type == 0 ? countries.get(i) :
                            nationalities.get(i);
                    if (pair.secondDecoded().equals(value)) {

                        if (type == 0) {

                            countryIndex = i;
                            selectedCountry = pair;

                        } else {
                            nationalityIndex = i;
                            selectedNationality = pair;

                        }
                    }

                }
                break;

            case 1:

                for (int i = 0; i < provinces.size(); i++) {

                    StringPair pair = provinces.get(i);
                    // A value of "0" never selects, so a profile or pick carrying "0" leaves the
                    // province selection unchanged.
                    if (pair.secondDecoded().equals(value) && !value.equals("0")) {

                        provinceIndex = i;
                        selectedProvince = pair;

                    }

                }
                break;


        }


    }

    @Override
    public void refreshAvatar(final UserProfile profile,
                              final boolean hasAvatar,
                              final String avatarKey,
                              final String avatarName) {

        // The avatar settings block shows only when hasAvatar is true; the label reads "edit" when
        // avatarKey is not blank, and "create" otherwise.
        vAvatarSettings.setVisibility(hasAvatar ? View.VISIBLE : View.GONE);
        tvCreateEditAvatar.setText(getString(NullSafe.isNotBlank(avatarKey) ?
                StringIds.edit_avatar :
                StringIds.create_avatar));

        ViewUtils.loadAvatar(profile, avatarKey, avatarName, imgAvatar);
    }

    public final void clearFocusAndHideKeyboard() {
        // Moving focus to the parent layout takes it off the edit texts before the keyboard is
        // hidden.
        if (parentLayout != null) {
            parentLayout.requestFocus();
        }

        ViewUtils.hideKeyboard(parentLayout);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        requireActivity().unregisterReceiver(receiver);
    }

    @Override
    public void showNameErr(final int res) {
        etName.setError(getResources().getString(res));
    }

    @Override
    public void showMiddleNameErr(final int res) {
        etMiddleName.setError(getResources().getString(res));
    }

    @Override
    public void showLastNameErr(final int res) {
        etLastName.setError(getResources().getString(res));
    }

    @Override
    public void showDobErr(final boolean isLegalAge) {
        etDob.setError(isLegalAge ? getString(StringIds.err_be_over_18_years_old) :
                getString(StringIds.err_input_empty));
    }

    @Override
    public void showEmailErr() {
        etEmail.setError(getString(StringIds.err_email_is_not_correct));
    }

    @Override
    public void showCityErr(final int res) {
        etCity.setError(getResources().getString(res));
    }

    @Override
    public void showAddressErr(final int res) {
        etAddress.setError(getResources().getString(res));
    }

    @Override
    public void showIdNumberErr(final int res) {
        etIdNumber.setError(getResources().getString(res));
    }

    @Override
    public void closeWithoutSavingDialog(final boolean yesClicked) {
        // Called with true after the user confirms; that goes back. Called with false, it asks
        // first, and its answer comes back through EditAccountNavListener.
        if (yesClicked) {
            requireActivity().onBackPressed();
        } else {
            dialog.showYesNoDialog(strWithoutSaving, strLoseChanges,
                    strYes, strNo,
                    true, true, false);
            // The callback is attached after the dialog is shown.
            dialog.yesNoCallback = new EditAccountNavListener(this);
        }
    }

    @Override
    public void showYouDidntChangeAnything() {
        ViewUtils.showToastRes(requireContext(), StringIds.you_didnt_change);
    }

    @Override
    public void showUpdatedSuccess() {
        // After the toast, the activity returns to its home screen through popToHome, so this
        // screen is left once a save succeeds.
        ViewUtils.showToast(requireContext(), getString(StringIds.msg_profile_saved));
        ((BaseNavActivity) contentListener).popToHome();
    }
}
