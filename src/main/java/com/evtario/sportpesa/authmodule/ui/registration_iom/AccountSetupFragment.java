/*
 * First step of an account registration flow, collecting username, email, password, phone and
 * country of residence. It shows live rule tooltips for username and password and shows per-field
 * error texts when the presenter reports them. onAttach stores the host, which onViewCreated and
 * onRegaFirstStepSuccess both cast to RegistrationIoMActivity to reach its root layout, its
 * PersonalDetailsFragment and its pager. onViewCreated asks for SMS read permission, starts the
 * phone-prefix and country loaders, builds two tooltip builders, and attaches watchers, focus
 * listeners and editor-action listeners. When the first step succeeds, the selected country and
 * the returned params are pushed into PersonalDetailsFragment, whose terms text and
 * country-specific fields are set up before the pager moves to its second page.
 */
package com.evtario.sportpesa.authmodule.ui.registration_iom;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.evtario.sportpesa.authmodule.data.models.CountryItem;
import com.evtario.sportpesa.authmodule.data.params.RegistrationIoMParams;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import app.modules.StringIds;
import app.auth.registration2.PostRegistrationPresenter;
import app.auth.registration2.RegistrationPresenter;
import app.auth.registration2.RegistrationView;
import app.auth.registration.details.AccountSetupClickListener;
import app.auth.registration.details.AccountSetupEditorActionListener;
import app.auth.registration.details.AccountSetupFocusListener;
import app.auth.registration.details.AccountSetupPasswordWatcher;
import app.auth.registration.details.AccountSetupPrefixLoader;
import app.auth.registration.details.AccountSetupUsernameWatcher;
import app.auth.registration.details.CountryLoader;
import app.auth.registration.details.PrivacyLinkSpan;
import app.auth.registration.details.RegistrationPresenterSource;
import app.auth.registration.details.TermsLinkSpan;
import app.main.modules.auth.utils.CountryLists;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import app.client.core.common.utils.tooltip.TooltipOffset;
import app.config.AppConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@SuppressLint("NonConstantResourceId")
public class AccountSetupFragment extends BaseFragment implements RegistrationView {

    @BindView(R.id.ll_pwd) public LinearLayout llPwd;
    @BindView(R.id.tv_email_err) public TextView tvEmailErr;
    @BindView(R.id.tv_username_err) public TextView tvUsernameErr;
    @BindView(R.id.tv_pwd_err) public TextView tvPwdErr;
    @BindView(R.id.tv_phone_err) public TextView tvPhoneErr;
    @BindView(R.id.tv_country_res_err) public TextView tvCountryResErr;
    @BindView(R.id.tv_ensure_match_mobile) public TextView tvEnsureMatchMobile;

    @BindView(R.id.sp_country_res) public Spinner spCountryRes;

    @BindView(R.id.s_prefixnumber) public Spinner spPrefixNumber;
    @BindView(R.id.et_username) public SettingsEditText etUsername;
    @BindView(R.id.et_email) public SettingsEditText etEmail;
    @BindView(R.id.et_pwd) public SettingsEditText etPwd;
    @BindView(R.id.et_phonenumber) public SettingsEditText etPhone;

    @BindView(R.id.img_arrow_country) public ImageView imgArrowCountry;

    /**
     * Set in onAttach; every use here casts it on to RegistrationIoMActivity, so any other
     * RegistrationPresenterSource host fails there with a ClassCastException.
     */
    public RegistrationPresenterSource host;
    public RegistrationPresenter presenter;
    /**
     * Read by spinner position in onRegaFirstStepSuccess, so its order must match the items in
     * spCountryRes.
     */
    public List<CountryItem> countries;

    /**
     * Declared as a TextWatcher, but it holds the AccountSetupPasswordWatcher created for the
     * username field.
     */
    public TextWatcher usernameWatcher;
    public AccountSetupPasswordWatcher passwordWatcher;

    public Tooltip usernameTooltip, passwordTooltip;
    /**
     * Filled in onViewCreated, with the username builder at index 0 and the password builder at
     * index 1.
     */
    public final List<Tooltip.Builder> tooltipBuilders = new ArrayList<>();
    public PhoneNumberUtil phoneNumberUtil;

    @SuppressLint("InflateParams")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Any result other than PERMISSION_GRANTED triggers a request; the answer goes to the
        // activity with request code 0, and setup carries on without waiting for it.
        if (ContextCompat.checkSelfPermission(getContext(), android.Manifest.permission.READ_SMS) != 0) {
            ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{android.Manifest.permission.READ_SMS},
                0);
        }
        // PhoneNumberUtil.getInstance returns the library's shared instance; it is stored before
        // the prefix loader, which is given this fragment, is posted.
        phoneNumberUtil = PhoneNumberUtil.getInstance();
        ViewUtils.post(new AccountSetupPrefixLoader(this));

        // Inflated once with no parent and handed to both builders, so the username and password
        // tooltips share one content view and its single click listener.
        View contentView =
                getLayoutInflater().inflate(R.layout.custom_tooltip_layout, null);

        Tooltip.Builder usernameBuilder = new Tooltip.Builder(getContext());
        usernameBuilder.offset = new TooltipOffset(
                4,
                50,
                true);
        usernameBuilder.cancelable = true;
        usernameBuilder.showArrow = true;
        usernameBuilder.contentView = contentView;
        usernameBuilder.autoHide = false;
        // The root layout comes from the host activity, so host must already be set; onAttach runs
        // before onViewCreated in the fragment lifecycle.
        usernameBuilder.rootView = ((RegistrationIoMActivity) host).parentLayout;
        usernameBuilder.primaryBuild = AppConfig.isPrimaryBuild();
        usernameBuilder.anchorView = etUsername;
        usernameBuilder.gravity = 1;
        tooltipBuilders
                .add(usernameBuilder);
        Tooltip.Builder passwordBuilder = new Tooltip.Builder(getContext());
        passwordBuilder.offset = new TooltipOffset(
                4,
                50,
                true);
        passwordBuilder.cancelable = true;
        passwordBuilder.showArrow = true;
        passwordBuilder.contentView = contentView;
        passwordBuilder.autoHide = false;
        passwordBuilder.rootView = ((RegistrationIoMActivity) host).parentLayout;
        passwordBuilder.primaryBuild = AppConfig.isPrimaryBuild();
        passwordBuilder.anchorView = llPwd;
        passwordBuilder.gravity = 1;
        tooltipBuilders
                .add(passwordBuilder);

        AccountSetupFocusListener focusListener =
                new AccountSetupFocusListener(this);
        // Each rule watcher gets the field it watches and its own list of message ids: three for
        // the username, four for the password.
        etUsername.addTextChangedListener(usernameWatcher =
                new AccountSetupPasswordWatcher(
                        this,
                        etUsername,
                        new int[]{
                                StringIds.alphabetic_chars,
                                StringIds.start_letter,
                                StringIds.no_spaces},
                        null));
        // One focus listener instance serves both fields, so it must tell them apart by the view
        // it receives.
        etUsername.setOnFocusChangeListener(focusListener);
        etPwd.addTextChangedListener(passwordWatcher =
                new AccountSetupPasswordWatcher(
                        this,
                        etPwd,
                        new int[]{
                                StringIds.character_long,
                                StringIds.uppercase_letter,
                                StringIds.lowercase_letter,
                                StringIds.add_number},
                        null));
        etPwd.setOnFocusChangeListener(focusListener);
        contentView
                .setOnClickListener(
                        new AccountSetupClickListener(this));
        // These are added after the rule watchers, so on the username and password fields both
        // watchers run on each edit, in the order they were added.
        etUsername
                .addTextChangedListener(
                        new AccountSetupUsernameWatcher(this, etUsername, null));
        etEmail
                .addTextChangedListener(
                        new AccountSetupUsernameWatcher(this, etEmail, null));
        etPhone
                .addTextChangedListener(
                        new AccountSetupUsernameWatcher(this, etPhone, null));
        etPwd
                .addTextChangedListener(
                        new AccountSetupUsernameWatcher(this, etPwd, null));
        ViewUtils.post(new CountryLoader(this));
        // Editor actions on the username and password fields share one listener; the email and
        // phone fields get none here.
        AccountSetupEditorActionListener editorActionListener =
                new AccountSetupEditorActionListener(this);
        etUsername
                .setOnEditorActionListener(editorActionListener);
        etPwd
                .setOnEditorActionListener(editorActionListener);
    }

    @Override
    public void showEmailError(int error) {
        // The message is resolved from the given resource id, so error must be a valid string
        // resource; the show methods only make messages visible and never hide them.
        tvEmailErr.setVisibility(View.VISIBLE);
        tvEmailErr.setText(getResources().getString(error));
    }

    @Override
    public void showPhoneError() {
        // Only reveals the view; its text is whatever the layout already holds.
        tvPhoneErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCountryOfResidenceError() {
        tvCountryResErr.setVisibility(View.VISIBLE);
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_rega_account_iom;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{true, false, true, true, true};
    }

    /**
     * A non-null tooltip is dismissed on its own; with null, both stored tooltips are dismissed,
     * but only when both exist, and otherwise nothing happens.
     */
    public void dismissTooltip(Tooltip tooltip) {
        if (tooltip != null)
            tooltip.dismiss();
        else {
            if (usernameTooltip != null && passwordTooltip != null) {
                usernameTooltip.dismiss();
                passwordTooltip.dismiss();
            }
        }
    }

    @Override
    public void showUserError(int error) {
        tvUsernameErr.setVisibility(View.VISIBLE);
        tvUsernameErr.setText(getResources().getString(error));
    }

    @Override
    public void showPasswordError(int error) {
        tvPwdErr.setVisibility(View.VISIBLE);
        tvPwdErr.setText(getResources().getString(error));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (RegistrationPresenterSource) context;
    }

    @Override
    public void onRegaFirstStepSuccess(RegistrationIoMParams params) {
        // getSelectedItemPosition returns -1 when nothing is selected, and get then throws, so a
        // selection is needed before this callback runs.
        String countryName = countries.get(spCountryRes.getSelectedItemPosition()).name;
        RegistrationIoMActivity activity = (RegistrationIoMActivity) host;
        PersonalDetailsFragment fragment = activity.personalDetailsFragment;
        // Throws a NullPointerException if the details fragment has not been created yet, before
        // any state is changed.
        Objects.requireNonNull(fragment);
        // With null params or an empty country name nothing is copied, but the pager below still
        // moves on.
        if (params != null && NullSafe.isNotEmpty(countryName)) {
            fragment.country = countryName;
            PostRegistrationPresenter detailsPresenter = fragment.presenter;
            detailsPresenter.registrationParams = params;
            detailsPresenter.country = countryName;

            CheckBox cbBankTransferRestrictions = fragment.cbBankTransferRestrictions;
            boolean restricted = false;
            // Matches the country case-insensitively against the restricted list; the
            // bank-transfer restriction checkbox is shown only on a match.
            for (String restrictedCountry : CountryLists.RESTRICTED_COUNTRIES) {
                if (countryName.equalsIgnoreCase(restrictedCountry)) {
                    restricted = true;
                    break;
                }
            }
            cbBankTransferRestrictions.setVisibility(restricted ? View.VISIBLE : View.GONE);

            // minimum age shown in the terms text depends on the country
            int minimumAge;
            // Unlike the loop above, a switch on a String matches exactly and is case-sensitive,
            // so "estonia" falls to the default. "Estonia" gives 25, "Vietnam" gives 21 and
            // "Chile" gives 18.
            switch (countryName) {
                case "Uganda":
                case "Estonia":
                    minimumAge = 25;
                    break;
                case "Egypt":
                case "India":
                case "Kazajist\u00e1n":
                case "Kazakhstan":
                case "Egipto":
                case "Vietnam":
                    minimumAge = 21;
                    break;
                default:
                    minimumAge = 18;
                    break;
            }
            // The age is substituted into the format string, and this text becomes the last of the
            // five appended parts.
            String ageText = fragment.getString(StringIds.privacy_policy_iom_age5, minimumAge);
            SpannableStringBuilder builder = new SpannableStringBuilder(fragment.privacyPolicyAge1Text);
            builder.append(fragment.privacyPolicyAge2Text);
            builder.append(fragment.privacyPolicyAge3Text);
            builder.append(fragment.privacyPolicyAge4Text);
            builder.append(ageText);
            TermsLinkSpan termsSpan = new TermsLinkSpan(fragment);
            PrivacyLinkSpan privacySpan = new PrivacyLinkSpan(fragment);

            // Span offsets follow the append order: with parts of length 10, 5, 3 and 7, the terms
            // link covers 10 to 15 and the privacy link 18 to 25, so reordering the appends would
            // misplace both links.
            int termsStart = fragment.privacyPolicyAge1Text.length();
            int termsEnd = termsStart + fragment.privacyPolicyAge2Text.length();
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
            builder.setSpan(termsSpan, termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Each link range gets three spans: the link span itself, bold, and the fragment's
            // clrAllSet color.
            builder.setSpan(new StyleSpan(Typeface.BOLD), termsStart, termsEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(fragment.clrAllSet), termsStart, termsEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int privacyStart = termsEnd + fragment.privacyPolicyAge3Text.length();
            int privacyEnd = privacyStart + fragment.privacyPolicyAge4Text.length();
            builder.setSpan(privacySpan, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(fragment.clrAllSet), privacyStart, privacyEnd,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            fragment.cbTermsConds.setText(builder);
            // LinkMovementMethod is what delivers taps on the text to ClickableSpan instances
            // within it.
            fragment.cbTermsConds.setMovementMethod(LinkMovementMethod.getInstance());
            // The label is used as the hint, and the field is shown only when that label is
            // non-empty.
            fragment.etNumberId.setHint(fragment.getDocumentIdLabel());
            fragment.etNumberId.setVisibility(
                    NullSafe.isNotEmpty(fragment.getDocumentIdLabel()) ? View.VISIBLE : View.GONE);
            // The Brazil states layout and the county field are mutually exclusive: exactly one is
            // visible.
            fragment.llStatesBr.setVisibility(fragment.isBrazil() ? View.VISIBLE : View.GONE);
            fragment.etCounty.setVisibility(!fragment.isBrazil() ? View.VISIBLE : View.GONE);
            // The extra ID field is shown only for Chile, matched case-insensitively.
            fragment.etNumberIdChile.setVisibility(
                    countryName.equalsIgnoreCase("Chile") ? View.VISIBLE : View.GONE);
        }
        // Moves to the pager's second page in every case, even when the details fragment was not
        // updated.
        activity.vpRega.setCurrentItem(1);
    }

}
