/*
 * Drives the second reset-password screen, where the user enters the code that was sent and a new
 * password. onViewCreated adapts the form to the region flags in AppConfig and prepares a
 * password-rules tooltip. The presenters held in the public fields call back into the ErrorView,
 * ResetPasswordView and LoginView methods here to show errors, the code-sent state and success. A
 * code request or resend goes to codePresenter, and each successful send starts a region-specific
 * timer on timerHandler. The callbacks use the bound view fields without null checks, so they are
 * only valid while the views are bound.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import com.evtario.sportpesa.ke.R;

import app.login.LoginViewDefaults;
import app.core.modules.auth.ColorIds;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;
import com.evtario.sportpesa.authmodule.ui.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.TCPPDialogFragment;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.modules.DrawableResources;
import app.modules.LayoutRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.auth.resetpassword.ErrorView;
import app.auth.resetpassword.ResetPasswordPresenter;
import app.auth.resetpassword.ResetPasswordPresenter2;
import app.auth.resetpassword.ResetPasswordView;
import app.auth.reset.PasswordTooltipWatcher;
import app.auth.reset.ResetCodeVisibilityRunnable;
import app.auth.reset.ResetStep2FocusListener;
import app.auth.reset.ResetStep2TooltipDismissListener;
import app.auth.reset.ShowResendRunnable;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import app.client.core.common.utils.tooltip.TooltipOffset;
import app.config.AppConfig;

@SuppressLint("NonConstantResourceId")
public class ResetPasswordStep2Fragment
        extends BaseFragment
        implements ErrorView,
        ResetPasswordView,
        LoginView {

    public ResetPasswordPresenter2 navigator;
    /**
     * Receives the code request from onViewClick and is used there without a null check, so it
     * must be assigned before the request or resend views can be clicked.
     */
    public ResetPasswordPresenter codePresenter;
    /**
     * Used by login, which writes the credentials into its loginParams before signing in; login
     * throws NullPointerException if this is still null.
     */
    public LoginPresenter presenter;
    /**
     * Passed as the username argument of every code request sent from onViewClick.
     */
    public String username;
    /**
     * Replaced with a new Handler on each startResendTimer call when AppConfig.isSouthAfrica() or
     * AppConfig.isKenya() holds.
     */
    public Handler timerHandler;
    /**
     * Configured once in onViewCreated; nothing in this class calls it to show a tooltip.
     */
    public Tooltip.Builder tooltipBuilder;
    public Tooltip tooltip;
    /** The fragment's root view, which takes the focus when the keyboard is hidden. */
    public ViewGroup rootView;
    /** The South African ID number that step 1 was given. */
    public String zaId;

    @BindView(R.id.et_phone)
    public SettingsEditText etPhone;
    @BindView(R.id.et_code)
    public SettingsEditText etCode;
    @BindView(R.id.et_pwd)
    public SettingsEditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    public SettingsEditText etConfirmPwd;
    @BindView(R.id.v_error)
    public ViewGroup vError;
    @BindView(R.id.tv_err_title)
    public TextView tvTitleErr;
    @BindView(R.id.tv_error)
    public TextView tvDescErr;
    @BindView(R.id.ll_confirm_pwd)
    public LinearLayout llConfirmPwd;
    @BindView(R.id.ll_phone)
    public LinearLayout llPhone;
    @BindView(R.id.tv_forgot_rega_code)
    public TextView tvForgotRegaCode;
    @BindView(R.id.tv_request_rega_code)
    public TextView tvRequestRegaCode;
    @BindView(R.id.tv_resend_reset_code)
    public TextView tvResendResetCode;
    @BindView(R.id.ll_rega_code_sent)
    public LinearLayout llRegaCodeSent;
    @BindView(R.id.ll_customer_care_err)
    public LinearLayout llCustomerCareErr;
    @BindView(R.id.tv_expires_time)
    public TextView tvExpiresTime;
    @BindView(R.id.ll_pwd)
    public LinearLayout llPwd;
    @BindView(R.id.rl_rega_code_sent)
    public RelativeLayout rlResetCodeSent;
    @BindView(R.id.tv_introduce_text)
    public TextView tvIntroduceText;

    @BindColor(ColorIds.bg_user_view)
    public int editTextBgColor;
    @BindColor(ColorIds.black)
    public int black;

    @SuppressLint("InflateParams")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the layout root is a ViewGroup and throws ClassCastException otherwise;
        // the same view becomes the tooltip builder's root below.
        rootView = (ViewGroup) view;

        // With isIom the phone field takes a username as plain text and the confirm-password row
        // is hidden, so only one password is entered.
        if (AppConfig.isIom()){
            etPhone.setHint(StringIds.label_username);
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT);

            llConfirmPwd.setVisibility(View.GONE);
        }

        // The expiry line is shown only for Kenya and Tanzania; setCodeExpirationInHours and
        // setCodeExpirationInMinutes fill in its text.
        if (AppConfig.isKenya() || AppConfig.isTanzania()) {
            tvExpiresTime.setVisibility(View.VISIBLE);
        }

        // Inflated with a null parent because it becomes the tooltip's content view rather than
        // part of this fragment's layout.
        View view1 = getLayoutInflater().inflate(LayoutRes.custom_tooltip_layout, null);

        // Tooltip with the password rules, anchored to the password row
        Tooltip.Builder builder = new Tooltip.Builder(getContext());
        builder.offset = new TooltipOffset(4, 50, true);
        builder.autoHide = true;
        builder.dismissOnClick = true;
        builder.contentView = view1;
        builder.showArrow = false;
        builder.rootView = rootView;
        // Calling equals on the literal makes a null theme count as not dark instead of throwing.
        builder.darkTheme = "t_dark".equals(new app.preferences.AppPreferences(getContext()).getTheme());
        builder.anchorView = llPwd;
        builder.gravity = 1;
        tooltipBuilder = builder;

        ResetStep2FocusListener resetStep2FocusListener = new ResetStep2FocusListener(this);

        // Starts empty, so a build matching none of the four region flags gives the watcher no
        // rule strings. The checks run in order, so if more than one flag held, isIom would win
        // over isSouthAfrica, then isTanzania, then isKenya.
        int[] tokensArray = new int[0];

        if (AppConfig.isIom()) tokensArray = new int[]{
                StringIds.character_long,
                StringIds.uppercase_letter,
                StringIds.lowercase_letter,
                StringIds.add_number
        };
        else if (AppConfig.isSouthAfrica()) tokensArray = new int[]{
                StringIds.character_long,
                StringIds.uppercase_letter,
                StringIds.lowercase_letter,
                StringIds.add_number,
                StringIds.add_symbol
        };
        else if (AppConfig.isTanzania()) tokensArray = new int[]{
                StringIds.character_long_tz,
        };
        else if (AppConfig.isKenya()) tokensArray = new int[]{
                StringIds.character_long_ke,
        };

        // Typing in the password field is reported to the watcher along with the rule string ids
        // chosen above.
        etPwd.addTextChangedListener(new PasswordTooltipWatcher(
                this,
                etPwd,
                tokensArray,
                null));

        etPwd.setOnFocusChangeListener(resetStep2FocusListener);

        // A click on the tooltip content goes to a dismiss listener built from this fragment, in
        // addition to the builder's own dismissOnClick flag.
        view1.setOnClickListener(new ResetStep2TooltipDismissListener(this));

        // The code-sent panel starts hidden; showCodeSentState is what reveals it.
        llRegaCodeSent.setVisibility(View.GONE);
        tvTitleErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResetPwdStep1Success(ResetPasswordParams params) {
        // Step 1 succeeding means a code went out, so the screen switches to the code-sent state
        // and starts the resend timer; params is not read.
        showCodeSentState();
    }

    @Override
    public void onAuthorizedSuccess(
            String username,
            boolean rememberMeIsSelected,
            String password,
            boolean resetPasswordIncorrect) {
        // All four parameters are ignored; the success screen always gets the reset title and
        // subtitle.
        int title = StringIds.reset_pwd_title;
        int subtitle = StringIds.reset_pwd_success;

        startActivity(SuccessfullySetActivity.newIntent(getContext(), title, subtitle));
    }

    @Override
    public void login(String username, String password) {
        // The credentials go into the presenter's shared loginParams first, because signIn is then
        // called with a null first argument and reads them from there.
        presenter.loginParams.setUsr(username);
        presenter.loginParams.setPwd(password);
        presenter.signIn(null, "password", true);
    }

    @Override
    public void resendCalledSuccessfully() {
        // A resend is handled like the first send: the same panel is shown and the resend timer
        // starts again.
        showCodeSentState();
    }

    @Override
    public void showTermsAndPrivacyDialog(
            String title,
            String message,
            String privacyText,
            String TCText) {
        // setCancelable(true) lets a back press or an outside tap close the dialog.
        DialogFragment tcppDialog = TCPPDialogFragment.newInstance(title, message, privacyText, TCText);
        tcppDialog.setCancelable(true);
        tcppDialog.show(getFragmentManager(), "");
    }

    @Override
    public void showTermsAndConditionsDialog(
            String title,
            String text,
            String tcText) {
        DialogFragment tcDialog = TCDialogFragment.newInstance(title, text, tcText);
        tcDialog.setCancelable(true);
        tcDialog.show(getFragmentManager(), "");
    }

    @Override
    public void startAgain() {
        // Opens the reset flow from its first screen as a new activity; the current activity is
        // not finished here.
        startActivity(new Intent(getContext(), ResetPasswordActivity.class));
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_reset_pwd_step2;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{true, false, true, true, true};
    }

    @OnClick
    public void onViewClick() {
        // Old error panels are hidden before a new request so a stale message does not stay beside
        // the new result.
        llCustomerCareErr.setVisibility(View.GONE);
        vError.setVisibility(View.GONE);

        // Serves both the request and the resend views; it sends the current text of the phone or
        // username field and the stored username, with an empty second argument and true as the
        // last.
        codePresenter.resetPassword(etPhone.getTxt(), "", username, true);
    }

    @OnClick
    public void showHidePassword(ImageView view) {
        // Any view other than img_show_pwd is treated as the confirm-password toggle.
        SettingsEditText editText = view.getId() == ViewIds.img_show_pwd ?
                etPwd : etConfirmPwd;

        // A non-null transformation means the text is masked, so removing it reveals the text and
        // the icon switches to the hide image; otherwise masking is put back and the show image
        // returns.
        if (editText.getTransformationMethod() != null) {
            editText.setTransformationMethod(null);
            view.setImageResource(DrawableResources.ic_pwd_hide);
        } else {
            editText.setTransformationMethod(new PasswordTransformationMethod());
            view.setImageResource(DrawableResources.ic_pwd_show);
        }

        // Puts the cursor at the end, e.g. after a toggle on "abc1" the selection is 4, so typing
        // continues after the last character.
        int selectionIndex = editText.getTxt().length();

        editText.setSelection(selectionIndex);
    }

    @Override
    public void showUsrError(int resId) {
        // Shares etPhone with showPhoneErr, since with isIom that field holds the username.
        etPhone.setError(getResources().getString(resId));
    }

    @Override
    public void showPhoneErr(int resId) {
        etPhone.setError(getResources().getString(resId));
    }

    @Override
    public void showConfirmPwdError(int msgId) {
        etConfirmPwd.setError(getResources().getString(msgId));
    }

    @Override
    public void showCodeConfirmErr(int resId) {
        etCode.setError(getResources().getString(resId));
    }

    @Override
    public void showRequestErrorText(String s) {
        // A raw request message comes without a title, so only the description line is shown.
        tvTitleErr.setVisibility(View.GONE);
        tvDescErr.setVisibility(View.VISIBLE);
        tvDescErr.setText(s);

        vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void setCodeExpirationInHours(int hour) {
        // Only exactly 1 picks the singular string; e.g. 3 gives the plural form filled with 3,
        // and 0 also takes the plural.
        int stringId = hour == 1 ? StringIds.expires_within_x_hour :
                StringIds.expires_within_x_hours;

        tvExpiresTime.setText(getString(stringId, hour));
    }

    @Override
    public void setCodeExpirationInMinutes(int minutes) {
        int stringId = minutes == 1 ? StringIds.expires_within_x_minute :
                StringIds.expires_within_x_minutes;

        tvExpiresTime.setText(getString(stringId, minutes));
    }

    @Override
    public void showCustomerCareError() {
        llCustomerCareErr.setVisibility(View.VISIBLE);
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);
    }

    @Override
    public void showResetPassword(String errTitleTxt, int errDescStr) {
        // Each part is shown only when it has content: a blank title or a zero resource id hides
        // that line. The panel itself is shown either way, even when both lines are hidden.
        if (NullSafe.isNotBlank(errTitleTxt)) {
            tvTitleErr.setVisibility(View.VISIBLE);
            tvTitleErr.setText(errTitleTxt);
        } else {
            tvTitleErr.setVisibility(View.GONE);
        }

        if (errDescStr != 0) {
            tvDescErr.setVisibility(View.VISIBLE);
            tvDescErr.setText(getResources().getString(errDescStr));
        } else {
            tvDescErr.setVisibility(View.GONE);
        }

        vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPwdErrorStep2(int msgId) {
        tvTitleErr.setVisibility(View.VISIBLE);
        tvTitleErr.setText(getString(StringIds.please_review_the_following_err));
        tvDescErr.setVisibility(View.VISIBLE);
        // msgId goes through the resource-id overload of setText, so it must be a string resource
        // and not a number to print.
        tvDescErr.setText(msgId);

        vError.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPhoneErrStep2(int resId) {
        etPhone.setError(getResources().getString(resId));
    }

    @Override
    public void showCustomerCareErrorStep2() {
        llCustomerCareErr.setVisibility(View.VISIBLE);
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);
    }

    /** Clears the errors left from an earlier attempt before the step is shown again. */
    public void updateViews() {
        clearErrors();
    }

    /** Empties the code and password fields for a new attempt. */
    public void updateInputs() {
        etCode.setText("");
        etPwd.setText("");
        etConfirmPwd.setText("");
    }

    public final void clearErrors() {
        // Hides the error panel and clears the field errors on the phone, code and
        // confirm-password fields.
        vError.setVisibility(View.GONE);

        etPhone.setError(null);
        etCode.setError(null);
        etConfirmPwd.setError(null);
    }

    public final void showCodeSentState() {
        // With isKenya the resend link is hidden and the Kenya panel is shown. Every other region
        // hides the forgot and request links and shows the shared sent panel. In both cases the
        // resend timer starts next.
        if (AppConfig.isKenya()) {
            tvResendResetCode.setVisibility(View.GONE);
            rlResetCodeSent.setVisibility(View.VISIBLE);
        } else {
            tvForgotRegaCode.setVisibility(View.GONE);
            tvRequestRegaCode.setVisibility(View.GONE);

            llRegaCodeSent.setVisibility(View.VISIBLE);
        }

        startResendTimer();
    }

    public final void startResendTimer() {
        // All three links are hidden first, whichever region branch runs after.
        tvResendResetCode.setVisibility(View.GONE);
        tvForgotRegaCode.setVisibility(View.GONE);
        tvRequestRegaCode.setVisibility(View.GONE);

        if (AppConfig.isSouthAfrica()) {
            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one, such as the UI thread.
            timerHandler = new Handler();

            // South Africa waits 20000 ms (20 s) before the runnable runs with this fragment.
            timerHandler.postDelayed(
                    new ResetCodeVisibilityRunnable(this),
                    20000L
            );
        }

        if (AppConfig.isKenya()) {
            timerHandler = new Handler();

            // Kenya waits 60000 ms (one minute) before ShowResendRunnable runs with this fragment.
            timerHandler.postDelayed(
                    new ShowResendRunnable(this),
                    60000L
            );
        }
    }

    @Override
    public void setInactivitySecondsConfig(int seconds) {
        // This and the LoginView callbacks below are passed straight to LoginViewDefaults along
        // with this fragment.
        LoginViewDefaults.onSecondsDefault(this, seconds);
    }

    @Override
    public void showNewLabel() {
        LoginViewDefaults.onEmptyDefault(this);
    }

    @Override
    public void setRememberedUsernameAndPassword(String username, String password) {
        LoginViewDefaults.onPairDefault(this, username, password);
    }

    @Override
    public void setLoginButtonStates(boolean firstState, boolean secondState, boolean thirdState) {
        LoginViewDefaults.onFlagsDefault(this, firstState, secondState, thirdState);
    }

    // Step 1 callbacks of the shared reset view; step 2 has no such views.
    @Override
    public void openSuccessfulActivity() {
    }

    @Override
    public void showPinErr() {
    }

    @Override
    public void showIdNumberErr(int code) {
    }

    @Override
    public void showErr(int errorCode, int code) {
    }

    @Override
    public void configureView(boolean isPinSort) {
    }
}
