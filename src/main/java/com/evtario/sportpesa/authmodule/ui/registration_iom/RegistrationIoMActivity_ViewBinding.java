/*
 * Binds the views of a two-page registration screen to its activity and wires the back/close and
 * next buttons. On the first page, next builds an international phone number from the prefix
 * spinner, checks it with libphonenumber and hands the account fields to the fragment's presenter.
 * On the second page it gathers the personal details, runs every country-dependent check, and
 * either shows the errors or sends the step-two request through Rx, keeping the subscription on
 * the presenter. The views must exist with the expected types when the constructor runs, and
 * unbind may be called only once, after which the activity holds none of the bound views.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.i18n.phonenumbers.NumberParseException;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import app.auth.registration2.PostRegistrationPresenter;
import app.auth.registration2.PostRegistrationSubscriber;
import app.auth.registration2.RegistrationErrorView;
import app.auth.registration2.SecondLoadingHideAction;
import app.auth.registration2.SecondLoadingShowAction;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity_ViewBinding;
import app.main.modules.auth.utils.CountryLists;
import com.evtario.sportpesa.commonmodule.utils.DateUtils;
import app.registration.util.NullSafe;
import app.registration.util.EmailValidator;
import app.registration.util.DateUtils2;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import app.util.view.ViewUtils;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import rx.Subscription;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Views are looked up in the source view; any missing or wrongly typed view makes construction
 * fail rather than leaving a null field.
 */
public class RegistrationIoMActivity_ViewBinding extends LiveChatBaseActivity_ViewBinding {
    /**
     * Stays set until unbind; a null value marks the bindings as already cleared.
     */
    public RegistrationIoMActivity target;

    /**
     * Kept only so unbind can remove the click listener from this view.
     */
    public View imgNavIconView;

    /**
     * Not stored on the activity; the field exists so unbind can detach its listener.
     */
    public View llNextView;

    public RegistrationIoMActivity_ViewBinding(RegistrationIoMActivity target, View source) {
        super(target, source);

        this.target = target;

        // One id variable is reused for each lookup so the id passed to findRequiredView and
        // castView always match.
        int resId;
        resId = R.id.scrollview;
        target.svAccountSetup = Utils.castView(
                Utils.findRequiredView(source, resId, "field 'svAccountSetup'"),
                resId, "field 'svAccountSetup'", ScrollView.class);
        resId = R.id.vp_rega;
        target.vpRega = Utils.castView(
                Utils.findRequiredView(source, resId, "field 'vpRega'"),
                resId, "field 'vpRega'", ViewPagerNonSwipeable.class);
        resId = R.id.img_oval_2;
        target.imgOval2 = Utils.castView(
                Utils.findRequiredView(source, resId, "field 'imgOval2'"),
                resId, "field 'imgOval2'", ImageView.class);
        resId = R.id.tv_personal_details;
        target.tvPersonalDetails = Utils.castView(
                Utils.findRequiredView(source, resId, "field 'tvPersonalDetails'"),
                resId, "field 'tvPersonalDetails'", TextView.class);
        // Bound as a plain View, so no cast step is needed.
        target.vLine = Utils.findRequiredView(
                source, R.id.v_line, "field 'vLine'");
        resId = R.id.fl_web_view;
        FrameLayout flWebView = Utils.castView(
                Utils.findRequiredView(source, resId, "field 'flWebView'"),
                resId, "field 'flWebView'", FrameLayout.class);

        resId = R.id.img_nav_icon;
        // The description names both the field and the click handler, so a lookup failure reports
        // both uses of this view.
        View navIcon = Utils.findRequiredView(source, resId, "field 'imgNavIcon' and method 'onBackCloseClicked'");
        target.imgNavIcon = Utils.castView(navIcon, resId, "field 'imgNavIcon'", ImageView.class);
        this.imgNavIconView = navIcon;
        // The debouncing listener filters rapid repeated clicks, so a double tap does not run the
        // handler twice.
        navIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // On the second page go back to the first one, otherwise close the screen
                if (target.vpRega.getCurrentItem() == 1) {
                    // Page 1 steps back to page 0 instead of closing, and the scroll view jumps to
                    // the top so the first page is seen from its start.
                    target.vpRega.setCurrentItem(0);
                    target.svAccountSetup.fullScroll(View.FOCUS_UP);
                } else {
                    // Any page other than 1, including page 0, closes the screen.
                    target.finish();
                }
            }
        });

        this.llNextView = Utils.findRequiredView(source, R.id.ll_next, "method 'onNextClicked'");
        this.llNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Page 0 holds the account setup fields; the handler reads them directly from the
                // fragment's views.
                if (target.vpRega.getCurrentItem() == 0) {
                    AccountSetupFragment fragment = target.accountSetupFragment;
                    ViewGroup group = fragment.parentLayout;
                    if (group != null) {
                        // Moving focus to the parent layout takes it away from the edit fields
                        // before the keyboard is hidden.
                        group.requestFocus();
                    }
                    ViewUtils.hideKeyboard(fragment.parentLayout);
                    String phone;
                    if (fragment.spPrefixNumber.getSelectedItem() != null) {
                        // The prefix item looks like "Country (+code)"
                        String[] parts = fragment.spPrefixNumber.getSelectedItem().toString().split("\\(");
                        phone = (parts.length > 1 ? parts[1].replace(")", "") : "") + fragment.etPhone.getTxt();
                    } else {
                        // With no prefix selected the phone is empty, which later fails parsing
                        // and is reported as invalid.
                        phone = "";
                    }
                    boolean validPhone;
                    try {
                        PhoneNumberUtil phoneUtil;
                        if (NullSafe.isNotEmpty(fragment.etPhone.getTxt())
                                && (phoneUtil = fragment.phoneNumberUtil).isValidNumber(phoneUtil.parse(phone, ""))) {
                            validPhone = true;
                        } else {
                            validPhone = false;
                        }
                    } catch (NumberParseException e) {
                        // A number that cannot be parsed is treated as invalid and still submitted
                        // for validation.
                        helpers.theme.DebugLog.logError("AccountSetupFragment Error parsing phone number" + e.getMessage());
                        validPhone = false;
                    }
                    // The "+" is dropped from the submitted number, so "+34612345678" is sent as
                    // "34612345678"; the validity flag travels separately for the presenter to act
                    // on. The country code is read by spinner position, so the countries list must
                    // line up with the spinner's entries.
                    fragment.presenter.submitRegistration(fragment.etUsername.getTxt(), fragment.etPwd.getTxt(),
                            phone.replace("+", ""), fragment.etEmail.getTxt(), validPhone,
                            fragment.countries.get(fragment.spCountryRes.getSelectedItemPosition()).code);
                } else if (target.vpRega.getCurrentItem() == 1) {
                    PersonalDetailsFragment fragment = target.personalDetailsFragment;
                    ViewGroup group = fragment.parentLayout;
                    if (group != null) {
                        group.requestFocus();
                    }
                    ViewUtils.hideKeyboard(fragment.parentLayout);
                    // For Brazil, spinner position 0 is skipped and position n maps to the (n-1)th
                    // key of states, so position 3 picks the third key; this relies on the map's
                    // iteration order matching the spinner. Otherwise the free-text county field
                    // is used.
                    String county = fragment.isBrazil() && fragment.spStates.getSelectedItemPosition() > 0
                            ? (String) fragment.states.keySet().toArray()[fragment.spStates.getSelectedItemPosition() - 1]
                            : fragment.etCounty.getTxt();
                    PostRegistrationPresenter presenter = fragment.presenter;
                    String firstName = fragment.etFirstName.getTxt();
                    String lastName = fragment.etLastName.getTxt();
                    String dob = fragment.etDoB.getTxt();
                    // Nationality is looked up by spinner position in the same countries list used
                    // on page 0.
                    String nationality = fragment.countries.get(fragment.spNationalities.getSelectedItemPosition()).code;
                    String address = fragment.etResAddress.getTxt();
                    String city = fragment.etCity.getTxt();
                    String postalCode = fragment.etPostalCode.getTxt();
                    String referral = fragment.etReferral.getTxt();
                    boolean termsAccepted = fragment.cbTermsConds.isChecked();
                    boolean bankTransferAccepted = fragment.cbBankTransferRestrictions.isChecked();
                    // The email opt-in is sent as 1 or 0, not as a boolean.
                    int receiveEmails = fragment.cbReceiveEmails.isChecked() ? 1 : 0;
                    String idNumber;
                    // This branch reads fragment.country, while the checks below read
                    // presenter.country. For Chile the ID loses every non-alphanumeric character,
                    // so "12.345.678-9" becomes "123456789".
                    if (fragment.country.equals("Chile")) {
                        idNumber = fragment.etNumberIdChile.getText().toString().replaceAll("[^a-zA-Z0-9]", "");
                    } else {
                        idNumber = fragment.etNumberId.getTxt();
                    }
                    SimpleDateFormat defaultDateFormat = DateUtils2.birthDateFormat;
                    Date date;
                    String serverDob;
                    // The birth date is read as dd/MM/yyyy and reformatted with the ISO format; an
                    // empty or unparseable entry yields "", which the age check then rejects.
                    if (NullSafe.isNotEmpty(dob)
                            && (date = DateUtils2.parseDate(dob, org.joda.time.format.DateTimeFormat.forPattern("dd/MM/yyyy"))) != null) {
                        serverDob = DateUtils2.isoDateFormat.format(date);
                    } else {
                        serverDob = "";
                    }
                    Integer defaultValue = EmailValidator.defaultValue;
                    // The upper-cased copy is used only for the length checks; idNumber itself is
                    // sent unchanged.
                    String upperIdNumber = idNumber.toUpperCase();

                    // The accepted ID number format depends on the country
                    boolean idValid;
                    // Switching on a String throws if presenter.country is null, so it must be set
                    // before this click. Both spellings of a country are listed. Lengths are exact
                    // for Panama, Uruguay and Brazil, maximums for the others, and 8 to 9
                    // characters for Chile after stripping, so "123456789" passes; any other
                    // country accepts any ID, even an empty one.
                    switch (presenter.country) {
                        case "Mexico":
                        case "M\u00e9xico":
                            idValid = NullSafe.isNotEmpty(upperIdNumber) && upperIdNumber.length() <= 18;
                            break;
                        case "Panama":
                        case "Panam\u00e1":
                        case "Uruguay":
                            idValid = NullSafe.isNotEmpty(upperIdNumber) && upperIdNumber.length() == 8;
                            break;
                        case "Colombia":
                        case "Peru":
                        case "Per\u00fa":
                            idValid = NullSafe.isNotEmpty(upperIdNumber) && upperIdNumber.length() <= 12;
                            break;
                        case "Argentina":
                            idValid = NullSafe.isNotEmpty(upperIdNumber) && upperIdNumber.length() <= 11;
                            break;
                        case "Chile": {
                            String stripped = upperIdNumber.replaceAll("[^a-zA-Z0-9]", "");
                            idValid = NullSafe.isNotEmpty(stripped) && stripped.length() >= 8 && stripped.length() <= 9;
                            break;
                        }
                        case "Brasil":
                        case "Brazil":
                            idValid = NullSafe.isNotEmpty(upperIdNumber) && upperIdNumber.length() == 11;
                            break;
                        default:
                            idValid = true;
                            break;
                    }

                    // Every check runs so that all errors are shown at once
                    boolean valid = true;
                    if (!idValid) {
                        ((RegistrationErrorView) presenter.view).showValidDocumentIdError();
                        valid = false;
                    }

                    boolean bankTransferCountry = false;
                    // The country is compared case-insensitively with each restricted name, and
                    // only a match makes the bank transfer checkbox required.
                    for (String name : CountryLists.RESTRICTED_COUNTRIES) {
                        if (presenter.country.equalsIgnoreCase(name)) {
                            bankTransferCountry = true;
                            break;
                        }
                    }
                    if (bankTransferCountry && !bankTransferAccepted) {
                        ((RegistrationErrorView) presenter.view).onBankTransferRestrictError();
                        valid = false;
                    }

                    // Unlike the restricted-country match, this uses exact equals, so "brazil" in
                    // lower case would not require a state.
                    if ((presenter.country.equals("Brazil") || presenter.country.equals("Brasil"))
                            && !NullSafe.isNotEmpty(county)) {
                        ((RegistrationErrorView) presenter.view).showStateError();
                        valid = false;
                    }

                    if (!termsAccepted) {
                        ((RegistrationErrorView) presenter.view).showTermsAndCondsError();
                        valid = false;
                    }

                    // A name fails if it is empty or rejected by isValidName; the same rule is
                    // applied to the last name.
                    if (!(NullSafe.isNotEmpty(firstName) && EmailValidator.isValidName(firstName))) {
                        ((RegistrationErrorView) presenter.view).showFirstNameError();
                        valid = false;
                    }

                    if (!(NullSafe.isNotEmpty(lastName) && EmailValidator.isValidName(lastName))) {
                        ((RegistrationErrorView) presenter.view).showLastNameError();
                        valid = false;
                    }

                    // The minimum age depends on the country
                    int minAge;
                    // The country picks the minimum age: 25 for Uganda and Estonia, 21 for the
                    // listed six spellings, 18 for every other country.
                    switch (presenter.country) {
                        case "Uganda":
                        case "Estonia":
                            minAge = 25;
                            break;
                        case "Egypt":
                        case "India":
                        case "Kazajist\u00e1n":
                        case "Kazakhstan":
                        case "Egipto":
                        case "Vietnam":
                            minAge = 21;
                            break;
                        default:
                            minAge = 18;
                            break;
                    }
                    // The ISO date is parsed back and checked against minAge, so an Estonian
                    // applicant must be at least 25; the error message receives minAge to show the
                    // limit.
                    if (!(NullSafe.isNotEmpty(serverDob)
                            && DateUtils.isOldEnough(DateUtils.parseServerDate(serverDob), minAge))) {
                        ((RegistrationErrorView) presenter.view).showDoBNameError(R.string.valid_dob_err, minAge);
                        valid = false;
                    }

                    // An empty country code for the selected nationality counts as no selection.
                    if (!NullSafe.isNotEmpty(nationality)) {
                        ((RegistrationErrorView) presenter.view).showNationalityError(R.string.select_country_iom);
                        valid = false;
                    }

                    if (!(NullSafe.isNotEmpty(address) && EmailValidator.isValidAddress(address))) {
                        ((RegistrationErrorView) presenter.view).showResAddressError();
                        valid = false;
                    }

                    // The postal code only has to be non-empty; the city is passed on without any
                    // check.
                    if (!NullSafe.isNotEmpty(postalCode)) {
                        ((RegistrationErrorView) presenter.view).showPostalCodeError();
                        valid = false;
                    }

                    // The referral code is optional and is validated only when something was
                    // entered.
                    if (NullSafe.isNotEmpty(referral) && !EmailValidator.isValidReferralCode(referral)) {
                        ((RegistrationErrorView) presenter.view).showReferralError();
                        valid = false;
                    }

                    // After any failed check, showLiveChatError is called once with the
                    // presenter's class name, in addition to the field errors already shown.
                    if (!valid) {
                        ((RegistrationErrorView) presenter.view).showLiveChatError(PostRegistrationPresenter.class.getSimpleName());
                    } else {
                        // Step-two fields are merged with the account details already held by the
                        // presenter, so presenter.registrationParams must be set before this point.
                        // personalDetails is assigned before the request is made.
                        PersonalDetailsRegIoM details = presenter.personalDetails = new PersonalDetailsRegIoM(firstName,
                                lastName, serverDob, nationality, address, city, county, postalCode,
                                presenter.registrationParams.getUsr(), presenter.registrationParams.getUsername(),
                                presenter.registrationParams.getPwd(), presenter.registrationParams.getLang(),
                                presenter.registrationParams.getPhone(), presenter.registrationParams.getMail(), receiveEmails,
                                referral, idNumber);
                        // The request runs on the io scheduler and delivers on the main thread;
                        // the second loading indicator is shown on subscribe and hidden on
                        // terminate, which covers both success and error, and the subscriber
                        // receives the first name.
                        Subscription subscription = presenter.authRepository.authUserApi.registerStep2IoM(details)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new SecondLoadingShowAction(presenter))
                                .doOnTerminate(new SecondLoadingHideAction(presenter))
                                .subscribe(new PostRegistrationSubscriber(presenter, firstName));
                        // The subscription is stored with the presenter's other subscriptions
                        // instead of being dropped.
                        presenter.subscriptions.add(subscription);
                    }
                }
                // Runs after either branch, so each next click leaves the form scrolled to the
                // top.
                target.svAccountSetup.fullScroll(View.FOCUS_UP);
            }
        });

        // Both colours are resolved once at bind time from the source view's context and stored on
        // the activity.
        Context context = source.getContext();
        target.colorLineDefault = ContextCompat.getColor(context, R.color.rega_oval_default);
        target.colorLineActive = ContextCompat.getColor(context, R.color.rega_line_active);
    }

    @Override
    public void unbind() {
        RegistrationIoMActivity target = this.target;
        // A second unbind fails here because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so even a partly failed unbind cannot be repeated.
        this.target = null;

        // Only the fields set on the activity are nulled; the colour values stay, as they hold no
        // view references.
        target.svAccountSetup = null;
        target.vpRega = null;
        target.imgOval2 = null;
        target.tvPersonalDetails = null;
        target.vLine = null;
        target.imgNavIcon = null;

        // Each listener is removed before its view reference is dropped, so the clicked views no
        // longer point back to this binding.
        this.imgNavIconView.setOnClickListener(null);
        this.imgNavIconView = null;

        this.llNextView.setOnClickListener(null);
        this.llNextView = null;

        // The base binding clears its own views last, after this class has released everything it
        // added.
        super.unbind();
    }
}
