/*
 * Builds and wires the personal-details form of a registration flow. onViewCreated formats the
 * consent checkbox text, fills the state spinner, prepares two tooltip builders and attaches
 * watchers and listeners to the inputs, and each of those helpers receives the fragment itself.
 * Validation results come back through the RegistrationErrorView methods, which reveal error views
 * or set errors on checkboxes. The host must implement RegistrationPresenterSource, and must be a
 * RegistrationIoMActivity for the tooltip and sign-in code, while country must be set before the
 * country-dependent methods run. After a successful second step, the entered username and password
 * go to the activity's login presenter, which then signs in.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.data.params.PersonalDetailsRegIoM;
import com.evtario.sportpesa.authmodule.utils.MaskedEditText;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;
import app.client.core.common.utils.tooltip.TooltipOffset;

import app.modules.StringIds;
import app.auth.registration2.PostRegistrationPresenter;
import app.auth.registration2.RegistrationErrorView;
import app.auth.registration.details.PersonalDetailsNameWatcher;
import app.auth.registration.details.PersonalDetailsDobWatcher;
import app.auth.registration.details.RegistrationPresenterSource;
import app.auth.registration.details.PersonalDetailsDobFocusListener;
import app.auth.registration.details.PersonalDetailsFirstNameFocusListener;
import app.auth.registration.details.PersonalDetailsClickListener;
import app.auth.registration.details.PersonalDetailsBankCheckListener;
import app.auth.registration.details.PersonalDetailsTermsCheckListener;
import app.auth.registration.details.FaqLinkSpan;
import app.auth.registration.details.NationalitySpinnerHelper;
import app.auth.registration.details.PlaceholderSpinnerAdapter;
import app.auth.registration.details.StateSelectedListener;
import app.auth.registration.details.PersonalDetailsTextWatcher;
import app.auth.registration.details.ChileIdTextWatcher;
import app.main.modules.auth.utils.StatesMap;
import app.ui.fragments.BaseFragment;
import app.config.AppConfig;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each error method only makes a view visible, sets its text or sets a checkbox error. None of the
 * methods here hides an error again.
 */
@SuppressLint("NonConstantResourceId")
public class PersonalDetailsFragment extends BaseFragment implements RegistrationErrorView {

    // views
    @BindView(R.id.cb_receive_emails)
    public CheckBox cbReceiveEmails;
    @BindView(R.id.cb_terms_conds)
    public CheckBox cbTermsConds;
    @BindView(R.id.cb_bank_transfer_restrictions)
    public CheckBox cbBankTransferRestrictions;
    @BindView(R.id.img_arrow_nac)
    public ImageView imgArrowNac;
    @BindView(R.id.img_arrow_state)
    public ImageView imgArrowState;

    @BindView(R.id.et_first_name)
    public SettingsEditText etFirstName;
    @BindView(R.id.et_last_name)
    public SettingsEditText etLastName;
    @BindView(R.id.et_res_address)
    public SettingsEditText etResAddress;
    @BindView(R.id.et_postal_code)
    public SettingsEditText etPostalCode;
    @BindView(R.id.et_referral)
    public SettingsEditText etReferral;
    @BindView(R.id.et_number_id)
    public SettingsEditText etNumberId;
    @BindView(R.id.et_number_id_chile)
    public MaskedEditText etNumberIdChile;
    @BindView(R.id.et_county)
    public SettingsEditText etCounty;
    @BindView(R.id.et_city)
    public SettingsEditText etCity;

    @BindView(R.id.et_dob)
    public SettingsEditText etDoB;
    @BindView(R.id.ll_dob_err)
    public LinearLayout llDoBErr;

    @BindView(R.id.tv_firstname_err)
    public TextView tvFirstNameErr;
    @BindView(R.id.tv_lastname_err)
    public TextView tvLastNameErr;
    @BindView(R.id.tv_dob_err)
    public TextView tvDoBErr;
    @BindView(R.id.tv_res_address_err)
    public TextView tvResAddressErr;
    @BindView(R.id.tv_postalcode_err)
    public TextView tvPostalCodeErr;
    @BindView(R.id.tv_nationality_err)
    public TextView tvNationalityErr;
    @BindView(R.id.tv_state_err)
    public TextView tvStateErr;
    @BindView(R.id.tv_referral_err)
    public TextView tvReferralErr;
    @BindView(R.id.tv_number_id_err)
    public TextView tvDocumentIdErr;

    @BindView(R.id.s_nationality)
    public Spinner spNationalities;
    @BindView(R.id.s_state)
    public Spinner spStates;
    @BindView(R.id.ll_states_br)
    public LinearLayout llStatesBr;
    @BindString(R.string.label_dob_mandatory)
    public String sDob;
    @BindString(R.string.label_dob_mandatory_dd_mm_yyyy)
    public String sDobDdMmYYYY;
    @BindString(R.string.privacy_policy_iom_age1)
    public String privacyPolicyAge1Text;
    @BindString(R.string.privacy_policy_iom_age2)
    public String privacyPolicyAge2Text;
    @BindString(R.string.privacy_policy_iom_age3)
    public String privacyPolicyAge3Text;
    @BindString(R.string.privacy_policy_iom_age4)
    public String privacyPolicyAge4Text;

    @BindColor(R.color.all_set)
    public int clrAllSet;

    /**
     * Read by dismissTooltips. Nothing in this class assigns them, so they stay null until other
     * code does.
     */
    public Tooltip firstNameTooltip, lastNameTooltip;
    /**
     * Holds builders, not shown tooltips. Index 0 anchors to the first name and index 1 to the
     * last name, in the order onViewCreated adds them.
     */
    public List<Tooltip.Builder> tooltips = new ArrayList<>();

    /**
     * Its values, in iteration order, become the state spinner items after the placeholder.
     */
    public LinkedHashMap<String, String> states;

    @BindString(R.string.give_permission_pp1)
    public String givePermissionTxt1;
    @BindString(R.string.give_permission_pp2)
    public String givePermissionTxt2;
    @BindString(R.string.give_permission_pp3)
    public String givePermissionTxt3;

    public PostRegistrationPresenter presenter;

    /**
     * Assigned in onAttach from the host context. It is cast to RegistrationIoMActivity wherever
     * the tooltip root or the login presenter is needed.
     */
    public RegistrationPresenterSource activity;
    /**
     * Compared with country names by equals or by a string switch. It must be non-null before
     * showValidDocumentIdError, isBrazil or getDocumentIdLabel run, or those calls throw
     * NullPointerException.
     */
    public String country;
    public List<CountryItem> countries;

    /**
     * Unlike the other watchers, which are only attached, these two are also kept in fields after
     * onViewCreated.
     */
    public PersonalDetailsNameWatcher firstNameWatcher, lastNameWatcher;

    @Override
    public int layoutResId() {
        return R.layout.fragment_rega_personal_dets_iom;
    }

    @SuppressLint("InflateParams")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Used as the clickable span over the middle part of the consent text.
        FaqLinkSpan mFaqSpan = new FaqLinkSpan(this);

        // states must be filled here, before onViewCreated builds the state spinner items from its values.
        states = new StatesMap();

        SpannableStringBuilder spannable =
                new SpannableStringBuilder(givePermissionTxt1);
        spannable.append(givePermissionTxt2);
        spannable.append(givePermissionTxt3);

        // All three spans cover the range that starts at the length of the first part and ends at
        // the sum of the first two lengths. Example: parts of 10 and 6 characters give the range
        // 10 to 16, and that range is clickable, bold and coloured. EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge outside the spans.
        spannable.setSpan(mFaqSpan, givePermissionTxt1.length(),
                givePermissionTxt1.length() + givePermissionTxt2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD),
                givePermissionTxt1.length(),
                givePermissionTxt1.length() + givePermissionTxt2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(
                new ForegroundColorSpan(clrAllSet),
                givePermissionTxt1.length(),
                givePermissionTxt1.length() + givePermissionTxt2.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        cbBankTransferRestrictions.setText(spannable);
        // Without LinkMovementMethod, taps on the clickable span would not reach it.
        cbBankTransferRestrictions.setMovementMethod(LinkMovementMethod.getInstance());

        ViewUtils.post(new NationalitySpinnerHelper(this));

        // The placeholder label takes index 0, so every spinner position is one more than the
        // state's place in the map. Example: a map of three states gives [label, first, second,
        // third], and the first state is at position 1.
        List<String> statesItems = new ArrayList<>(states.values());
        statesItems.add(0, getString(StringIds.label_state));
        PlaceholderSpinnerAdapter statesAdapter =
                new PlaceholderSpinnerAdapter(this, getContext(),
                        R.layout.inc_item_selector, statesItems.toArray(new String[statesItems.size()]));
        spStates.setAdapter(statesAdapter);
        spStates.setOnItemSelectedListener(new StateSelectedListener(this));

        // Tooltip
        View viewTooltip = getLayoutInflater().inflate(R.layout.custom_tooltip_layout, null);

        Tooltip.Builder rateTooltipb = new Tooltip.Builder(getContext());
        rateTooltipb.offset = new TooltipOffset(4, 50, true);
        rateTooltipb.autoHide = true;
        rateTooltipb.dismissOnClick = true;
        rateTooltipb.contentView = viewTooltip;
        rateTooltipb.cancelable = false;
        // activity comes from onAttach, which runs before onViewCreated. This cast fails unless the host is a
        // RegistrationIoMActivity.
        rateTooltipb.rootView = ((RegistrationIoMActivity) activity).parentLayout;
        rateTooltipb.primaryBuild = AppConfig.isPrimaryBuild();
        rateTooltipb.anchorView = etFirstName;
        rateTooltipb.gravity = 1;

        tooltips.add(rateTooltipb);

        rateTooltipb = new Tooltip.Builder(getContext());
        rateTooltipb.offset = new TooltipOffset(4, 50, true);
        rateTooltipb.autoHide = true;
        rateTooltipb.dismissOnClick = true;
        rateTooltipb.contentView = viewTooltip;
        rateTooltipb.cancelable = false;
        rateTooltipb.rootView = ((RegistrationIoMActivity) activity).parentLayout;
        rateTooltipb.primaryBuild = AppConfig.isPrimaryBuild();
        rateTooltipb.anchorView = etLastName;
        rateTooltipb.gravity = 1;

        tooltips.add(rateTooltipb);

        viewTooltip.setOnClickListener(new PersonalDetailsClickListener(this));

        // The same focus listener instance handles both name fields.
        PersonalDetailsFirstNameFocusListener focusListener = new PersonalDetailsFirstNameFocusListener(this);
        etFirstName.setOnFocusChangeListener(focusListener);
        etLastName.setOnFocusChangeListener(focusListener);

        // Each name field has two text watchers, this name watcher and the
        // PersonalDetailsTextWatcher added below, and both are called on every change.
        firstNameWatcher = new PersonalDetailsNameWatcher(this, etFirstName,
                new int[]{StringIds.alphabetic_chars_name, StringIds.start_letter}, null);
        etFirstName.addTextChangedListener(firstNameWatcher);
        etFirstName.setOnFocusChangeListener(focusListener);

        lastNameWatcher = new PersonalDetailsNameWatcher(this, etLastName,
                new int[]{StringIds.alphabetic_chars_name, StringIds.start_letter}, null);
        etLastName.addTextChangedListener(lastNameWatcher);
        etLastName.setOnFocusChangeListener(focusListener);

        cbTermsConds.setOnCheckedChangeListener(new PersonalDetailsTermsCheckListener(this));
        cbBankTransferRestrictions.setOnCheckedChangeListener(
                new PersonalDetailsBankCheckListener(this));

        etFirstName.addTextChangedListener(new PersonalDetailsTextWatcher(this, etFirstName, null));
        etLastName.addTextChangedListener(new PersonalDetailsTextWatcher(this, etLastName, null));
        etResAddress.addTextChangedListener(new PersonalDetailsTextWatcher(this, etResAddress, null));
        etDoB.addTextChangedListener(new PersonalDetailsTextWatcher(this, etDoB, null));
        // The date-of-birth field gets both the shared text watcher and its own date watcher, plus
        // a focus listener of its own.
        etDoB.addTextChangedListener(new PersonalDetailsDobWatcher(this, etDoB, null));
        etDoB.setOnFocusChangeListener(new PersonalDetailsDobFocusListener(this));
        etPostalCode.addTextChangedListener(new PersonalDetailsTextWatcher(this, etPostalCode, null));
        etNumberId.addTextChangedListener(new PersonalDetailsTextWatcher(this, etNumberId, null));
        etReferral.addTextChangedListener(new PersonalDetailsTextWatcher(this, etReferral, null));

        // Chile document id
        etNumberIdChile.addTextChangedListener(new ChileIdTextWatcher(this, etNumberIdChile, null));
    }

    //Validations
    @Override
    public void showFirstNameError() {
        tvFirstNameErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLastNameError() {
        tvLastNameErr.setVisibility(View.VISIBLE);
    }

    /**
     * The llDoBErr container is shown as well as the message. getString fills minAgeAllowed into
     * the format of stringRes, so 18 fills the string's single format argument.
     */
    @Override
    public void showDoBNameError(int stringRes, int minAgeAllowed) {
        llDoBErr.setVisibility(View.VISIBLE);
        tvDoBErr.setVisibility(View.VISIBLE);
        tvDoBErr.setText(getResources().getString(stringRes, minAgeAllowed));
    }

    @Override
    public void showResAddressError() {
        tvResAddressErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPostalCodeError() {
        tvPostalCodeErr.setVisibility(View.VISIBLE);
    }

    /**
     * The llDoBErr container is made visible here too, so it appears even when no date-of-birth
     * error is shown. stringRes is read with no format arguments.
     */
    @Override
    public void showNationalityError(int stringRes) {
        llDoBErr.setVisibility(View.VISIBLE);
        tvNationalityErr.setVisibility(View.VISIBLE);
        tvNationalityErr.setText(getResources().getString(stringRes));
    }

    @Override
    public void showStateError() {
        tvStateErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showReferralError() {
        tvReferralErr.setVisibility(View.VISIBLE);
    }

    /**
     * Maps country to the document abbreviation shown in the message, accepting both the accented
     * and the plain spelling where they differ. Example: "Perú" gives "DNI/CE/PSP/RUC", and any
     * unlisted name keeps "document id".
     */
    @Override
    public void showValidDocumentIdError() {
        String s_document = "document id";
        if (country.equals("Argentina")) s_document = "CUIT/CUIL/DNI";
        else if (country.equals("Peru") || country.equals("Perú"))
            s_document = "DNI/CE/PSP/RUC";
        else if (country.equals("Mexico") || country.equals("México"))
            s_document = "CURP/RFC/IFE";
        else if (country.equals("Colombia"))
            s_document = "CC/NIT/PASS/CE";
        else if (country.equals("Panama") || country.equals("Uruguay") || country.equals("Panamá"))
            s_document = "CI";
        else if (country.equals("Brasil") || country.equals("Brazil"))
            s_document = "CPF";
        else if (country.equals("Chile"))
            s_document = "RUT";

        tvDocumentIdErr.setText(getString(StringIds.valid_document_id_err, s_document));
        tvDocumentIdErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTermsAndCondsError() {
        // CheckBox inherits setError from TextView, which shows the required-field message on the
        // box.
        cbTermsConds.setError(getString(StringIds.field_required));
    }

    @Override
    public void onBankTransferRestrictError() {
        cbBankTransferRestrictions.setError(getString(StringIds.field_required));
    }

    @Override
    public boolean[] selectedStates() {
        // A new array is built on every call, so a caller may change it without affecting later
        // calls.
        return new boolean[]{true, false, true, true, true};
    }


    /**
     * With null, both stored tooltips are dismissed only when both exist, and if only one exists
     * nothing happens. With a tooltip given, only that one is dismissed.
     */
    public void dismissTooltips(Tooltip currTooltip) {
        if (currTooltip == null) {
            if (firstNameTooltip != null && lastNameTooltip != null) {
                firstNameTooltip.dismiss();
                lastNameTooltip.dismiss();
            }
        } else {
            currTooltip.dismiss();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host context does not implement
        // RegistrationPresenterSource.
        this.activity = (RegistrationPresenterSource)context;
    }

    @Override
    public void onRegaSecondStepSuccess(PersonalDetailsRegIoM data) {
        // Both credentials are copied into the login parameters before signIn is called, so that
        // the sign-in uses the values just registered.
        RegistrationIoMActivity regActivity = ((RegistrationIoMActivity) activity);
        regActivity.loginPresenter.loginParams.setUsr(data.getUsr());
        regActivity.loginPresenter.loginParams.setPwd(data.getPwd());
        regActivity.loginPresenter.signIn(null, "password", true);
    }

    public boolean isBrazil(){
        // Accepts both spellings, and throws NullPointerException if country is null.
        return country.equals("Brazil") || country.equals("Brasil");
    }

    /**
     * A switch on a null String throws NullPointerException. Chile, and any other name not listed,
     * returns an empty string.
     */
    public final String getDocumentIdLabel(){
        String sDocId = "";
        switch (country){
            case "Argentina": sDocId = getString(StringIds.document_id_label_ar); break;
            case "Colombia": sDocId = getString(StringIds.document_id_label_co); break;
            case "Mexico":
            case "México":
                sDocId = getString(StringIds.document_id_label_mx); break;
            case "Perú":
            case "Peru":
                sDocId = getString(StringIds.document_id_label_pe); break;
            case "Panama":
            case "Panamá":
                sDocId = getString(StringIds.document_id_label_pa); break;
            case "Uruguay":
                sDocId = getString(StringIds.document_id_label_ur); break;
            case "Brasil":
            case "Brazil":
                sDocId = getString(StringIds.document_id_label_br); break;
        }
        return sDocId;
    }

}
