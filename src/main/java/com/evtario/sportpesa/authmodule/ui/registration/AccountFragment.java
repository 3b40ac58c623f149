/*
 * Drives the account step of registration: phone and password entry with a show/hide toggle, an
 * ID-number section with a ZA ID or passport choice, the Rafiki fields, and a consent checkbox
 * whose text holds clickable policy links. Its view and string fields are assigned by
 * AccountFragment_ViewBinding, and onViewCreated reads them. It then uses AppConfig region checks
 * to pick visibility, consent text and password rules. RegisterView2 and LoginView callbacks
 * either show an error on the matching field or in the error block, or pass control to the host
 * held in activityCallback, which onAttach sets. Several LoginView callbacks just forward to
 * LoginViewDefaults.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import app.main.modules.auth.R;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.common.constants.AttrIds;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.login.LoginViewDefaults;
import app.auth.register.RegisterPresenter;
import app.auth.register.RegisterView2;
import app.auth.registration.presenters.AccountFocusListener;
import app.auth.registration.presenters.CookiesPolicySpan;
import app.auth.registration.presenters.PasswordTextWatcher;
import app.auth.registration.presenters.RedirectLinkSpan;
import app.auth.registration.presenters.RegistrationMarker;
import app.auth.registration.presenters.SecondRedirectLinkSpan;
import app.auth.registration.presenters.TermsAndConditionsSpan;
import app.auth.registration.presenters.ThirdRedirectLinkSpan;
import app.ui.fragments.BaseFragment;
import app.registration.util.DrawableUtils;
import app.registration.util.EmailValidator;
import app.client.core.common.utils.tooltip.TooltipOffset;
import app.config.AppConfig;

@SuppressLint("NonConstantResourceId")
public class AccountFragment extends BaseFragment implements RegisterView2, LoginView {

    public RegisterPresenter registrationPresenter;
    public LoginPresenter authPresenter;
    /**
     * Host activity, cast in onAttach; onRegaFirstStepSuccess and the binding's already-have click
     * cast it again to RegistrationActivity, so the host has to be both types.
     */
    public RegistrationMarker activityCallback;

    /**
     * True while ZA ID is the chosen ID type; onViewCreated starts it at AppConfig.isSouthAfrica()
     * and onCheckboxClicked sets it on each radio click.
     */
    public boolean zaIdSelected;

    /**
     * Tooltip builder anchored to etPwd, configured and stored by onViewCreated.
     */
    public Tooltip.Builder passwordTooltipBuilder;
    public Tooltip passwordTooltip;
    
    /**
     * Consent-text pieces; onViewCreated appends them in a fixed order and derives span offsets
     * from their lengths, so editing any of these strings moves the link ranges with it.
     */
    @BindString(R.string.privacy_policy_age1)
    public String privacyPolicyAge1Text;
    @BindString(R.string.privacy_policy_age2)
    public String privacyPolicyAge2Text;
    @BindString(R.string.pp_cookie)
    public String ppCookie;
    @BindString(R.string.pp_space_and_space)
    public String ppSpaceAndSpace;
    @BindString(R.string.label_only_privacy)
    public String sOnlyPrivacy;
    @BindString(R.string.label_only_policy)
    public String sOnlyPolicy;
    @BindString(R.string.privacy_policies_of_sportpesa_and)
    public String ppOfSportpesa;
    @BindString(R.string.privacy_policy_age3)
    public String privacyPolicyAge3Text;
    @BindString(R.string.privacy_policy_age4)
    public String privacyPolicyAge4Text;
    @BindString(R.string.privacy_policy_age5)
    public String privacyPolicyAge5Text;
    
    /**
     * Assigned by the binding class and set back to null by its unbind, so they can only be used
     * between the two.
     */
    @BindView(R.id.et_phone)
    public SettingsEditText etPhone;
    @BindView(R.id.et_pwd)
    public SettingsEditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    public SettingsEditText etConfirmPwd;
    @BindView(R.id.cb_remember)
    public CheckBox cbRemember;
    @BindView(R.id.et_rafiki_number)
    public SettingsEditText etRafikiNumber;
    @BindView(R.id.ll_rafiki_title)
    public LinearLayout llRafikiTitle;
    @BindView(R.id.ll_rafiki_field)
    public LinearLayout llRafikiField;
    @BindView(R.id.et_id_number)
    public SettingsEditText etIdNumber;
    @BindView(R.id.ll_id_number)
    public LinearLayout llIdNumber;
    @BindView(R.id.v_separator_id_number)
    public View vSeparatorIdNumber;
    @BindView(R.id.rb_za_id)
    public RadioButton rbZaID;
    @BindView(R.id.rb_passport)
    public RadioButton rbPassport;
    @BindView(R.id.ll_type_id_number)
    public LinearLayout llTypeOfID;
    @BindView(R.id.tv_passport_advertisement)
    public TextView tvPassportAdv;
    @BindView(R.id.tv_already_have)
    public TextView tvAlreadyHave;

    /**
     * Shared error block, filled only by showPwdError; the other error callbacks put their message
     * on a field through setError.
     */
    @BindView(R.id.v_error)
    public ViewGroup vError;
    @BindView(R.id.tv_err_title)
    public TextView tvErrorTitle;
    @BindView(R.id.tv_error)
    public TextView tvErrorDesc;

    /**
     * Reports the age agreement error as a long toast centred on screen, not on a field.
     */
    @Override
    public void onAgreementError() {
        Toast toast = Toast.makeText(getContext(),
                StringIds.err_id_number_age, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Shows or hides the title row and the input row together; GONE rather than INVISIBLE, so
     * hidden rows take no space.
     */
    @Override
    public void setRafikiEnabled(boolean enabled) {
        llRafikiTitle.setVisibility(enabled ? View.VISIBLE : View.GONE);
        llRafikiField.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    /**
     * Ignores all four arguments and opens SuccessfullySetActivity with the registration title and
     * message.
     */
    @Override
    public void onAuthorizedSuccess(String userId, boolean rememberAccount, String encryptedPass, boolean useTouch) {
        startActivity(SuccessfullySetActivity.newIntent(getContext(),
                StringIds.title_register, StringIds.now_u_can_start));
    }

    @Override
    public void showIdNumberError(int resId) {
        etIdNumber.setError(getResources().getString(resId));
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_rega_account;
    }

    @Override
    public void showRafikiError(int resId) {
        etRafikiNumber.setError(getResources().getString(resId));
    }

    /**
     * Fixed five-flag array; only the second entry is false.
     */
    @Override
    public boolean[] selectedStates() {
        return new boolean[] {true, false, true, true, true};
    }

    /**
     * Marks [from, to) as a link: click span, bold style and colour. EXCLUSIVE_EXCLUSIVE stops
     * text inserted at either edge from inheriting them. setSpan throws if the range falls outside
     * the builder's text.
     */
    public final void applySpanToRange(SpannableStringBuilder builder, int from, int to, int color, ClickableSpan span) {
        builder.setSpan(span, from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(color), from, to, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    
    /**
     * Handles both ID-type radios and unchecks the other one itself. Switching replaces the ID
     * field's filters with one length cap (ID_NUMBER_LENGTH for ZA ID, one less for passport). It
     * also changes the hint and input type and clears any stale error.
     */
    @OnClick
    public void onCheckboxClicked(View view) {
        if (view.getId() == ViewIds.rb_za_id) {
            zaIdSelected = true;
            rbPassport.setChecked(false);
            etIdNumber.setHint(StringIds.sa_id_hint);
            etIdNumber.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(EmailValidator.ID_NUMBER_LENGTH)});
            tvPassportAdv.setVisibility(View.GONE);
            etIdNumber.setError(null);
            etIdNumber.setInputType(InputType.TYPE_CLASS_PHONE);
        } else if (view.getId() == ViewIds.rb_passport) {
            zaIdSelected = false;
            rbZaID.setChecked(false);
            etIdNumber.setHint(StringIds.passport_hint);
            etIdNumber.setInputType(InputType.TYPE_CLASS_TEXT);
            etIdNumber.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(EmailValidator.ID_NUMBER_LENGTH - 1)});
            etIdNumber.setError(null);
            tvPassportAdv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the South Africa check shows the ID-number section and the ZA already-have text;
        // Tanzania hides the already-have link entirely.
        if (AppConfig.isSouthAfrica()) {
            llIdNumber.setVisibility(View.VISIBLE);
            llTypeOfID.setVisibility(View.VISIBLE);
            vSeparatorIdNumber.setVisibility(View.VISIBLE);
            tvAlreadyHave.setText(getString(StringIds.have_rega_code_za));
        } else {
            llIdNumber.setVisibility(View.GONE);
            llTypeOfID.setVisibility(View.GONE);
            vSeparatorIdNumber.setVisibility(View.GONE);

            if (AppConfig.isTanzania()) {
                tvAlreadyHave.setVisibility(View.GONE);
            } else {
                tvAlreadyHave.setVisibility(View.VISIBLE);
                tvAlreadyHave.setText(getString(StringIds.have_rega_code));
            }
        }
        // Set after the visibility block, so the ID type defaults to ZA ID exactly when the ID
        // section is shown.
        zaIdSelected = AppConfig.isSouthAfrica();

        // Requests READ_SMS through the activity if it is not granted yet; the result, with
        // request code 0, goes to the activity and is not handled here.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_SMS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_SMS},
                    0);
        }

        String mainPolicy = privacyPolicyAge1Text;
        String linkedPolicy = privacyPolicyAge2Text;
        TermsAndConditionsSpan span1 = new TermsAndConditionsSpan(this);
        int positiveColor = DrawableUtils.resolveThemeColor(getContext(), AttrIds.all_set);

        // Every region's consent text begins with age1 then age2; age2 is the terms link, spanned
        // at the end.
        SpannableStringBuilder builder = new SpannableStringBuilder(mainPolicy);
        builder.append(linkedPolicy);
        int startIndex = mainPolicy.length();
        int endIndex = startIndex + linkedPolicy.length();
        
        // Kenya links only age4, which starts at endIndex plus age3's length; with age1 10, age2 5
        // and age3 4 characters that is 15 + 4 = 19.
        if (AppConfig.isKenya()) {
            builder.append(privacyPolicyAge3Text);
            builder.append(privacyPolicyAge4Text);
            builder.append(privacyPolicyAge5Text);
            
            startIndex = endIndex + privacyPolicyAge3Text.length();
            RedirectLinkSpan span2 = new RedirectLinkSpan(this);
            applySpanToRange(builder, startIndex, startIndex + privacyPolicyAge4Text.length(), positiveColor, span2);
        } else if (AppConfig.isSouthAfrica()) {
            CookiesPolicySpan span3 = new CookiesPolicySpan(this);
            builder.append(", ");
            builder.append(ppCookie);
            builder.append(ppSpaceAndSpace);
            builder.append(sOnlyPrivacy);
            builder.append(ppOfSportpesa);
            builder.append(sOnlyPrivacy);
            builder.append(sOnlyPolicy);
            builder.append(".");
            startIndex = endIndex + 2; // The length of ", "
            // Continuing that example, the cookie link starts at 15 + 2 = 17, and a 6-character
            // ppCookie spans 17..23.
            applySpanToRange(builder, startIndex, startIndex + ppCookie.length(), positiveColor, span3);
            
            startIndex = startIndex + ppCookie.length();
            SecondRedirectLinkSpan secondSpan = new SecondRedirectLinkSpan(this);
            // Skips ppSpaceAndSpace to link the first sOnlyPrivacy; with a 5-character separator
            // and a 7-character label that is 28..35.
            applySpanToRange(builder, startIndex + ppSpaceAndSpace.length(), startIndex + ppSpaceAndSpace.length() + sOnlyPrivacy.length(), positiveColor, secondSpan);
            // Moves past the separator, the first label and ppOfSportpesa to the second
            // sOnlyPrivacy; a 12-character ppOfSportpesa gives 23+5+7+12 = 47, linked 47..54.
            // sOnlyPolicy and the final period get no span.
            startIndex = startIndex + ppSpaceAndSpace.length() + sOnlyPrivacy.length() + ppOfSportpesa.length();
            ThirdRedirectLinkSpan thirdSpan = new ThirdRedirectLinkSpan(this);
            applySpanToRange(builder, startIndex, startIndex + sOnlyPrivacy.length(), positiveColor, thirdSpan);
        } else {
            builder.append(privacyPolicyAge5Text);
        }
        
        // Uses mainPolicy.length() rather than startIndex because the branches above reuse
        // startIndex; endIndex is never reassigned, so this always covers age2.
        applySpanToRange(builder, mainPolicy.length(), endIndex, positiveColor, span1);
        
        cbRemember.setText(builder);
        // Without LinkMovementMethod the ClickableSpans would not respond to taps inside the
        // checkbox text.
        cbRemember.setMovementMethod(LinkMovementMethod.getInstance());

        // Inflated with no parent because it becomes the tooltip's content view, not a child of
        // this layout.
        View tooltipView = getLayoutInflater().inflate(R.layout.custom_tooltip_layout, null);
        
        Tooltip.Builder tooltipBuilder = new Tooltip.Builder(getContext());
        tooltipBuilder.offset = new TooltipOffset(4, 50, true);
        tooltipBuilder.showArrow = true;
        tooltipBuilder.autoHide = true;
        tooltipBuilder.contentView = tooltipView;
        tooltipBuilder.darkTheme = false;
        tooltipBuilder.rootView = parentLayout;
        tooltipBuilder.primaryBuild = AppConfig.isPrimaryBuild();
        tooltipBuilder.anchorView = etPwd;
        tooltipBuilder.gravity = 1;

        passwordTooltipBuilder = tooltipBuilder;
        
        AccountFocusListener focusListener = new AccountFocusListener(this);

        // Rule labels for the password watcher; a region matched by none of these checks passes an
        // empty array.
        int[] rules = new int[0];
        
        if (AppConfig.isIom()) {
            rules = new int[] { 
                    StringIds.character_long,
                    StringIds.uppercase_letter,
                    StringIds.lowercase_letter,
                    StringIds.add_number
            };
        } else if (AppConfig.isSouthAfrica()) {
            rules = new int[] { 
                    StringIds.character_long,
                    StringIds.uppercase_letter,
                    StringIds.lowercase_letter,
                    StringIds.add_number,
                    StringIds.add_symbol
            };
        } else if (AppConfig.isTanzania()) {
            rules = new int[] { StringIds.character_long_tz };
        } else if (AppConfig.isKenya()) {
            rules = new int[] { StringIds.character_long_ke };
        } 
        
        etPwd.addTextChangedListener(new PasswordTextWatcher(this, etPwd, rules, null));
        etPwd.setOnFocusChangeListener(focusListener);
    }

    /**
     * Shared by both eye icons: img_show_pwd toggles etPwd, and any other icon toggles
     * etConfirmPwd. A non-null transformation means the text is masked, so it is cleared to reveal
     * the text and the hide icon is shown; otherwise masking is restored.
     */
    @OnClick
    public void showHidePassword(ImageView img) {

        SettingsEditText et = (img.getId() == ViewIds.img_show_pwd) ? etPwd : etConfirmPwd;

        if (et.getTransformationMethod() != null) {
            et.setTransformationMethod(null);
            img.setImageResource(R.drawable.ic_pwd_hide);
        } else {
            et.setTransformationMethod(new PasswordTransformationMethod());
            img.setImageResource(R.drawable.ic_pwd_show);
        }

        // Puts the cursor back at the end of the text after the toggle.
        et.setSelection(et.getTxt().length());
    }

    @Override
    public void showConfirmPwdError(int resId) {
        etConfirmPwd.setError(getResources().getString(resId));
    }

    /**
     * Throws ClassCastException if the host implements RegistrationMarker but is not a
     * RegistrationActivity.
     */
    @Override
    public void onRegaFirstStepSuccess(RegistrationParams params) {
        ((RegistrationActivity)activityCallback).prefillCodeConfirm(params);
    }

    @Override
    public void showNewLabel() {
        LoginViewDefaults.onEmptyDefault(this);
    }

    @Override
    public void showUsrError(int resId) {
        etPhone.setError(getResources().getString(resId));
    }

    /**
     * Fills the shared error block with a fixed title and the given description, then shows it.
     */
    @Override
    public void showPwdError(int resId) {
        tvErrorTitle.setVisibility(View.VISIBLE);
        tvErrorTitle.setText(getString(StringIds.please_review_the_following_err));
        tvErrorDesc.setText(resId);
        vError.setVisibility(View.VISIBLE);
    }

    /**
     * The cast throws ClassCastException at attach time if the host does not implement
     * RegistrationMarker.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityCallback = (RegistrationMarker) context;
    }

    /**
     * Finishes the whole host activity, not just this fragment.
     */
    @Override
    public void onRegisteredSuccess() {
        getActivity().finish();
    }

    @Override
    public void setRememberedUsernameAndPassword(String usrName, String password) {
        LoginViewDefaults.onPairDefault(this, usrName, password);
    }

    @Override
    public void setInactivitySecondsConfig(int seconds) {
        LoginViewDefaults.onSecondsDefault(this, seconds);
    }

    @Override
    public void showTermsAndConditionsDialog(String title, String txt, String okTxt) {
        LoginViewDefaults.onTripleDefault(this, title, txt, okTxt);
    }

    @Override
    public void showTermsAndPrivacyDialog(String title, String txt, String pTxt, String okTxt) {
        LoginViewDefaults.onQuadDefault(this, title, txt, pTxt, okTxt);
    }

    /**
     * The credentials have to be set on loginParams before signIn, which is called with the fixed
     * arguments null, "password" and true.
     */
    @Override
    public void login(String userName, String pwd) {
        authPresenter.loginParams.setUsr(userName);
        authPresenter.loginParams.setPwd(pwd);
        authPresenter.signIn(null, "password", true);
    }
    
    @Override
    public void setLoginButtonStates(boolean enabled, boolean faceId, boolean touchId) {
        LoginViewDefaults.onFlagsDefault(this, enabled, faceId, touchId);
    }
}
