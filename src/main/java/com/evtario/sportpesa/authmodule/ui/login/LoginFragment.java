/*
 * Runs the login dialog: it reads an optional "type" argument, adapts the form to the market flags
 * in AppConfig, and sends the entered credentials to a LoginPresenter, which answers through the
 * LoginView callbacks here (success, dormant, blocked, self-excluded, terms dialogs). The text
 * watchers and focus listeners attached in onResume call back into updateLoginButton and related
 * methods to keep the Login button and the fingerprint or pattern shortcut in step with what is
 * typed. A Handler posts refreshRunnable after refreshDelaySeconds when the live chat setting is
 * on; onPause removes it and onDestroy clears the handler. The presenter field must be assigned
 * before onCreateView runs, because view setup dereferences it.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import com.evtario.sportpesa.ke.R;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.authmodule.ui.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.TCPPDialogFragment;
import com.evtario.sportpesa.authmodule.ui.forgot_user.ForgotUserActivity;
import com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth.FingerprintDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.pattern_auth.PatternDialogFragment;
import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.authmodule.ui.registration.RegistrationActivity;
import com.evtario.sportpesa.authmodule.ui.registration_iom.RegistrationIoMActivity;
import com.evtario.sportpesa.authmodule.ui.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.commonmodule.data.models.LiveChatButton;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.MainActivity;

import app.util.misc.AppUtils;
import app.core.modules.auth.ColorIds;
import app.modules.DrawableResources;
import app.modules.LayoutRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.auth.ui.listeners.CompleteProfileMarker;
import auth.login.LoginFragmentHolder;
import auth.login.LoginResultCallback;
import auth.login.LoginStatusRunnable;
import auth.login.PasswordFocusListener;
import auth.login.PasswordTextWatcher;
import auth.login.ShowMessageAnimationListener;
import auth.login.SupportEmailSpan;
import auth.login.TouchTrackingWindowCallback;
import auth.login.UsernameFocusListener;
import auth.login.UsernameTextWatcher;
import app.auth.dialog.AuthDialogClickListener;
import app.auth.dialog.DialogHelper;
import app.preferences.AppPreferences;
import app.ui.fragments.BaseDialogFragment;
import app.registration.util.NullSafe;
import app.config.AppConfig;
import app.util.security.HexFingerprintUtils;
import helpers.theme.DebugLog;
import app.util.view.ViewUtils;
import app.push.PushConnector;

/**
 * Fragment for handling user authentication.
 */
@SuppressLint("NonConstantResourceId")
public class LoginFragment extends BaseDialogFragment implements LoginView {

    /**
     * Becomes the middle, clickable part of the blocked-user message in showUserBlocked, between
     * userBlocked and userBlocked2.
     */
    @BindString(R.string.cc_email)
    public String customerCareEmail;
    @BindString(R.string.login_to_sport_pesa)
    public String loginToSP;
    @BindString(R.string.login_to_finix)
    public String loginToFinix;
    /**
     * The length of this prefix is where the email span starts in showUserBlocked.
     */
    @BindString(R.string.user_blocked)
    public String userBlocked;
    @BindString(R.string.user_blocked2)
    public String userBlocked2;
    /**
     * Holds the phone number, or on IoM a username, since onCreateView switches its hint and input
     * type there.
     */
    @BindView(R.id.et_phone) public SettingsEditText etPhone;
    @BindView(R.id.et_pwd) public SettingsEditText etPwd;
    @BindView(R.id.btn_login) public Button btnLogin;
    @BindView(R.id.cb_remember) public CheckBox cbRemember;
    /**
     * Shows either the fingerprint icon or the pattern icon; tapping it closes this dialog and
     * opens the matching dialog.
     */
    @BindView(R.id.img_fingerprint_pattern) public ImageView imgFingerprintPattern;
    @BindView(R.id.v_separator) public View vSeparator;
    @BindView(R.id.v_separator_forgot)
    public View vSeparatorforgot;
    @BindView(R.id.tv_log_err) public TextView tvLogErr;
    @BindView(R.id.tv_forgot_you_pwd) public TextView tvForgotPassword;
    @BindView(R.id.tv_mail) public TextView tvMail;
    @BindView(R.id.tv_login_title) public TextView tvLoginTitle;
    /**
     * Container for the blocked and self-excluded messages; each recheck of the input hides it
     * again.
     */
    @BindView(R.id.ll_exclude_err)
    public LinearLayout llExcludedErr;
    @BindView(R.id.fab_live_chat) public FloatingActionButton fabLiveChat;
    /**
     * Message text beside the live chat button, faded in by showLiveChatMessage.
     */
    @BindView(R.id.tv_lp_msg) public TextView tvLpMsg;
    @BindColor(ColorIds.red_err) public int redErrClr;
    @BindView(R.id.tv_new) public TextView tvNew;
    @BindView(R.id.tv_forgot_you_usr) public TextView tvForgotUsername;
    /**
     * Not created in this class; onCreateView, onResume and the click handlers all dereference it.
     */
    public LoginPresenter presenter;

    /**
     * Computed once in onCreate and copied into presenter.fingerprintLogin in onCreateView.
     */
    public boolean fingerprintAvailable;
    /**
     * Zero means "not configured"; scheduleRefresh turns 0 into 40 and raises anything below 12 to
     * 12 before posting.
     */
    public int refreshDelaySeconds;
    /**
     * Both stay null unless the live chat setting is enabled, which is why every use checks them
     * for null first.
     */
    public Handler refreshHandler;
    public Runnable refreshRunnable;

    /**
     * Taken from the "type" argument; it is forwarded to the fingerprint and pattern dialogs and
     * becomes the Intent action after a successful login.
     */
    public String loginType;

    /**
     * Set only when the host context implements CompleteProfileMarker; onAuthorizedSuccess casts
     * it to MainActivity.
     */
    public CompleteProfileMarker activityListener;

    /**
     * Stores the type under the "type" key, the same key onCreate reads.
     */
    public static LoginFragment newInstance(String type) {
        LoginFragment f = new LoginFragment();
        Bundle b = new Bundle();
        b.putString("type", type);
        f.setArguments(b);
        return f;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (null != args) {
            if (args.containsKey("type")) {
                loginType = args.getString("type");
            }
        }

        // Arguments are cleared after reading, so a recreated instance of this fragment finds no
        // arguments and leaves loginType null.
        setArguments(null);

        // Checked once per creation, so a fingerprint enrolled while this dialog stays alive is
        // not noticed.
        fingerprintAvailable = HexFingerprintUtils.isFingerprintAvailable(getContext());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CompleteProfileMarker) {
            activityListener = (CompleteProfileMarker) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        LinearLayout.LayoutParams llParamsMatchWrapItem = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams llParamsMatchWrapList = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        // With fingerprint hardware the combined button appears when fingerprint credentials are
        // saved; without it, the pattern arrow appears when pattern credentials are saved. For
        // example, no fingerprint hardware plus saved pattern credentials gives
        // setLoginButtonStates(false, false, true), the pattern branch.
        presenter.fingerprintLogin = fingerprintAvailable;
        if (presenter.fingerprintLogin) {
            presenter.view.setLoginButtonStates(true,
                    ((AppPreferences) presenter.preferences).hasFpCredentials(), false);

        } else {
            presenter.view.setLoginButtonStates(false, false,
                    ((AppPreferences) presenter.preferences).hasPtnCredentials());
        }

        // Only Kenya and Tanzania get a market-specific forgot-password label; other markets keep
        // the text from the layout.
        tvLoginTitle.setText(AppConfig.isFinix() ? loginToFinix : loginToSP);
        if (AppConfig.isKenya()) {
            tvForgotPassword.setText(StringIds.action_forgot_password_sms_or_ussd);
        } else if (AppConfig.isTanzania()) {
            tvForgotPassword.setText(StringIds.action_forgot_password_sms);
        }
        // IoM signs in by username, so the field takes free text and the forgot-username link is
        // shown and enabled.
        if (AppConfig.isIom()) {
            etPhone.setHint(StringIds.label_username);
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
            vSeparatorforgot.setVisibility(View.VISIBLE);
            tvForgotUsername.setVisibility(View.VISIBLE);
            tvForgotUsername.setEnabled(true);
        }
        // The dialog window's default background is replaced by a transparent one, so only the
        // inflated layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The live chat prompt shows after the configured idle time, as on main
        if (core.common.config.chat.live.settings.DebugLog.isEnabled()) {
            refreshHandler = new Handler();
            refreshRunnable = new LoginStatusRunnable(this);
            scheduleRefresh();
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppConfig.isIom()) {
            tvForgotUsername.setEnabled(true);
        }
        etPhone.addTextChangedListener(new UsernameTextWatcher(this));
        etPhone.setOnFocusChangeListener(new UsernameFocusListener(this));

        etPwd.addTextChangedListener(new PasswordTextWatcher(this));
        etPwd.setOnFocusChangeListener(new PasswordFocusListener(this));

        presenter.loginForm.setUsr(etPhone.getTxt());
        // A return value of 0 from validateUsr means a valid username. For example, a valid phone
        // with an empty password leaves the button disabled.
        btnLogin.setEnabled(presenter.loginForm.validateUsr() == 0 && NullSafe.isNotBlank(etPwd.getTxt()));
    }

    /**
     * The username is stored and validated first, and the password is stored and checked only if
     * that passes, so an invalid username disables the button whatever the password is. Any
     * earlier blocked or excluded message is hidden.
     */
    @OnFocusChange
    public void onChangePwdInputText() {
        // Update Login button
        presenter.loginForm.setUsr(etPhone.getTxt());
        boolean enabled = false;
        if (presenter.validateInput()) {
            presenter.loginForm.setPwd(etPwd.getTxt());
            if (presenter.loginForm.validatePwd() == 0) {
                enabled = true;
            }
        }
        btnLogin.setEnabled(enabled);
        llExcludedErr.setVisibility(View.GONE);
    }

    /**
     * Enables Login when the presenter accepts the username and the password is not blank, then
     * picks the shortcut icon. Fingerprint takes priority over pattern, and either one stays
     * visible only while the typed text equals the username stored for it. For example, if the
     * stored fingerprint username is "0700" and the user types "0701", the icon is hidden and the
     * plain button background comes back.
     */
    public void updateLoginButton() {
        // Update Login button
        presenter.loginForm.setUsr(etPhone.getTxt());
        btnLogin.setEnabled(presenter.validateInput() && NullSafe.isNotBlank(etPwd.getTxt()));
        llExcludedErr.setVisibility(View.GONE);

        if (presenter.canUseFingerprint()) {
            imgFingerprintPattern.setImageResource(DrawableResources.ic_fingerprint);
            btnLogin.setBackground(ContextCompat
                    .getDrawable(getContext(),
                            AppConfig.isFinix() ?
                                    DrawableResources.btn_login_with_fingerprint_pattern_finix
                                    : DrawableResources.btn_login_with_fingerprint_pattern));
            imgFingerprintPattern.setVisibility(View.VISIBLE);
            // equals is called on the stored username, so the stored value must not be null here.
            if (!((AppPreferences) presenter.preferences).getFpUsername().equals(etPhone.getTxt())) {
                imgFingerprintPattern.setVisibility(View.GONE);
                btnLogin.setBackground(ContextCompat
                        .getDrawable(getContext(),
                                AppConfig.isFinix() ? DrawableResources.btn_finix_yellow : DrawableResources.btn_login));
            }
        } else if (presenter.isRememberMeSet()) {
            imgFingerprintPattern.setImageResource(AppConfig.isFinix() ?
                    DrawableResources.ic_pattern_finix : DrawableResources.ic_pattern);
            btnLogin.setBackground(ContextCompat
                    .getDrawable(getContext(),
                            AppConfig.isFinix() ?
                                    DrawableResources.btn_login_with_fingerprint_pattern_finix
                                    : DrawableResources.btn_login_with_fingerprint_pattern));
            imgFingerprintPattern.setVisibility(View.VISIBLE);
            // Same rule as the fingerprint case, compared against the username saved with the
            // pattern.
            if (!((AppPreferences) presenter.preferences).getPtnUsername().equals(etPhone.getTxt())) {
                imgFingerprintPattern.setVisibility(View.GONE);
                btnLogin.setBackground(ContextCompat
                        .getDrawable(getContext(),
                                AppConfig.isFinix() ? DrawableResources.btn_finix_yellow : DrawableResources.btn_login));
            }
        }
    }

    public void scheduleRefresh() {
        // Worked values: 0 posts after 40 s, 5 or any negative value after 12 s, and 30 after 30
        // s.
        if (refreshDelaySeconds == 0) {
            refreshDelaySeconds = 40; //Seconds
        } else if (refreshDelaySeconds < 12) {
            //Minimum waiting Time 12Sec
            refreshDelaySeconds = 12; //Seconds
        }

        if (null != refreshHandler && null != refreshRunnable) {
            // The 1000L literal makes the product a long of milliseconds, as postDelayed expects.
            refreshHandler.postDelayed(refreshRunnable, refreshDelaySeconds * 1000L);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != refreshHandler && null != refreshRunnable) {
            // Passing null removes every callback and message posted to this handler, not only
            // refreshRunnable.
            refreshHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Only stores the value; it takes effect the next time scheduleRefresh runs.
     */
    @Override
    public void setInactivitySecondsConfig(int seconds) {
        this.refreshDelaySeconds = seconds;
    }

    /**
     * Closes the dialog if it is still attached, updates account flags on the host's preferences,
     * registers for push when a connector exists, and then restarts MainActivity in a cleared
     * task.
     */
    @Override
    public void onAuthorizedSuccess(String password, boolean automaticRefresh, String freeJack
            , boolean sportsBook) {
        if (isAdded()) {
            dismiss();
        }

        // Requires the host that set activityListener to be a MainActivity.
        MainActivity activity = (MainActivity) activityListener;
        if (NullSafe.isNotBlank(freeJack)) {
            // "2" sets the account type flag to true and any other non-blank value sets it to
            // false; a blank value leaves the flag as it was.
            activity.preferences.setAccountTypeFlag(freeJack.equals("2"));
        }
        // Tanzania only: a profile whose free jackpot value equals "free jackpot" turns the free
        // jackpot setting off.
        if (AppConfig.isTanzania()
                && activity.preferences.getProfile().getFreeJackpot().equals("free jackpot")) {
            activity.preferences.setFreeJackpotEnabled(false);
        }
        SportpesaApplication.getInstance();
        // Registration runs only when PushConnector already has an instance, using the stored user
        // id, username and phone.
        if (PushConnector.instance != null) {
            activity.pushHelper.register(activity.preferences.getUserId(),
                    activity.preferences.getUsername(), activity.preferences.getPhone());
        }
        boolean hasLoginType = NullSafe.isNotBlank(loginType);
        // NEW_TASK together with CLEAR_TASK drops the current task, so a fresh MainActivity
        // becomes its only activity.
        Intent intent = new Intent(activity, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("auth_pwd", password);
        // SC_OPEN is true exactly when a login type was passed in, and that same type, or null,
        // becomes the Intent action.
        intent.putExtra("SC_OPEN", hasLoginType);
        activity.startActivity(intent.setAction(loginType));
    }

    /**
     * Removes the pending refresh and hides the live chat button and its message whenever the
     * dialog leaves the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != refreshHandler && null != refreshRunnable) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }

        showLiveChatMessage(0, false);
    }

    @Override
    public void showResetPassword(String username, int resetPwdResId) {
        Intent i = new Intent(getActivity(), ResetPasswordActivity.class);
        // The username goes under "id" and the resolved reset message under "content" for
        // ResetPasswordActivity.
        Bundle b = AppUtils.bundleWithString("id", username);
        b.putString("content", getResources().getString(resetPwdResId));
        i.putExtras(b);
        startActivity(i);
    }

    /**
     * Shows a non-cancelable dialog with two variants. When isRecreate is true it offers "register
     * now" and has no second button. Otherwise it offers a deposit plus an "accept SMS" button.
     * The close, first and second buttons share one AuthDialogClickListener, which also receives
     * the second button's text.
     */
    @Override
    public void showUserDormant(boolean isRecreate) {
        DialogHelper dialogHelper = new DialogHelper(getContext());
        // The helper gets a LoginFragmentHolder wrapping this fragment as its presenter, so button
        // actions can reach back to this fragment.
        dialogHelper.presenter = new LoginFragmentHolder(this);
        String title = getString(isRecreate ?
                StringIds.account_should_be_recreated_title : StringIds.account_locked_title);
        String desc = getString(isRecreate ?
                StringIds.account_should_be_recreated_desc : StringIds.account_locked_desc);
        String first = getString(isRecreate ? StringIds.register_now : StringIds.make_a_deposit);
        // An empty string here means one action; it makes the second button GONE below.
        String second = isRecreate ? "" : getString(StringIds.send_accept_sms);
        String close = getString(StringIds.action_not_now);

        Dialog dialog = new Dialog(dialogHelper.context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutRes.dialog_dormant_auth);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) dialog.findViewById(ViewIds.tv_title)).setText(title);
        ((TextView) dialog.findViewById(ViewIds.tv_desc)).setText(desc);
        Button btnFirst = (Button) dialog.findViewById(ViewIds.btn_first);
        Button btnSecond = (Button) dialog.findViewById(ViewIds.btn_second);
        Button btnClose = (Button) dialog.findViewById(ViewIds.btn_no);
        btnFirst.setText(first);
        btnSecond.setText(second);
        btnClose.setText(close);
        btnFirst.setVisibility(View.VISIBLE);
        btnSecond.setVisibility(second.isEmpty() ? View.GONE : View.VISIBLE);
        AuthDialogClickListener clickListener = new AuthDialogClickListener(dialogHelper, dialog, second);
        btnClose.setOnClickListener(clickListener);
        btnFirst.setOnClickListener(clickListener);
        btnSecond.setOnClickListener(clickListener);
        // Back presses and outside taps do not close it, so the user has to pick one of the
        // buttons.
        dialog.setCancelable(false);
        dialog.show();
    }

    @Override
    public void showSelfExcluded() {
        tvMail.setVisibility(View.VISIBLE);
        llExcludedErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNewLabel() {
        tvNew.setVisibility(View.VISIBLE);

    }

    /**
     * Builds userBlocked + customerCareEmail + userBlocked2 and marks only the email as clickable,
     * bold and red. For example, with a 20-character prefix and a 15-character email, all three
     * spans cover [20, 35).
     */
    @Override
    public void showUserBlocked() {
        SupportEmailSpan spEmail  = new SupportEmailSpan(this);
        tvMail.setVisibility(View.GONE);
        SpannableStringBuilder builder = new SpannableStringBuilder(userBlocked);
        builder.append(customerCareEmail);
        builder.append(userBlocked2);
        int pos = userBlocked.length();
        int posNew = pos +customerCareEmail.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the spans from growing onto text inserted at either edge.
        builder.setSpan(spEmail, pos, posNew , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        builder.setSpan(boldSpan, pos, posNew,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan fcsred = new ForegroundColorSpan(redErrClr);
        builder.setSpan(fcsred, pos, posNew,  Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvLogErr.setText(builder);
        // Without LinkMovementMethod the TextView would not pass taps to the spans, and the email
        // would not respond.
        tvLogErr.setMovementMethod(LinkMovementMethod.getInstance());
        llExcludedErr.setVisibility(View.VISIBLE);
    }

    @Override
    public void showUsrError(int resId) {
        etPhone.setError(getResources().getString(resId));
    }

    /**
     * With hasError, shows the chat button, sets the message when the resource id is nonzero, and
     * fades the message in over one second. Without it, hides both.
     */
    public void showLiveChatMessage(int errorMsgResId, boolean hasError) {

        if (hasError) {
            // Open Bubble
            fabLiveChat.show();
            // Show error
            if (errorMsgResId != 0) {
                tvLpMsg.setText(errorMsgResId);
            }

            //Fade in
            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            // setFillAfter keeps the message at full opacity after the animation ends instead of
            // returning it to its pre-animation state.
            anim.setFillAfter(true);
            anim.setDuration(1000L);
            anim.setAnimationListener(new ShowMessageAnimationListener(this));
            tvLpMsg.startAnimation(anim);

        } else {
            fabLiveChat.hide();
            tvLpMsg.setVisibility(View.GONE);
        }
    }

    /**
     * Dispatches every bound click by view id; ids not listed here do nothing.
     */
    @OnClick
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == ViewIds.img_close) {
            if (isAdded()) {
                dismiss();
            }
        } else if (id == ViewIds.btn_login) {

            // Takes focus away from the edit fields before the keyboard is hidden.
            if (parentLayout != null) {
                parentLayout.requestFocus();
            }
            ViewUtils.hideKeyboard(parentLayout);

            presenter.loginForm.setUsr(etPhone.getTxt());
            presenter.loginForm.setPwd(etPwd.getTxt());
            // Sends the "remember me" choice, the "password" method string and false; the
            // presenter reads the username and password from loginForm, which is why both are
            // stored just before.
            presenter.signIn(
                    cbRemember.isChecked(),
                    "password",
                    false);

        } else if (id == ViewIds.tv_forgot_you_pwd) {
            startActivity(new Intent(getContext(), ResetPasswordActivity.class));

        } else if (id == ViewIds.tv_forgot_you_usr) {
            // Disabled to stop a second launch; onResume enables it again on IoM.
            tvForgotUsername.setEnabled(false);
            startActivity(new Intent(getContext(), ForgotUserActivity.class));

        } else if (id == ViewIds.btn_register) {
            openRegistration();
        } else if (id == ViewIds.img_fingerprint_pattern) {
            // The login dialog closes first. Fingerprint wins over pattern, and if neither is
            // usable the tap only closes this dialog.
            dismiss();
            if (presenter.canUseFingerprint()) {
                DialogFragment fingerprintFragment = FingerprintDialogFragment
                        .newInstance(2, loginType);
                fingerprintFragment.setCancelable(true);
                fingerprintFragment.show(getFragmentManager(), "");
            } else if (presenter.isRememberMeSet()) {
                DialogFragment patternFragment = PatternDialogFragment
                        .newInstance(2, loginType);
                patternFragment.setCancelable(true);
                patternFragment.show(getFragmentManager(), "");
            }
        }
    }

    @Override
    public void showTermsAndConditionsDialog(String title, String positive, String negative) {
        DialogFragment dialog = TCDialogFragment.newInstance(title, positive, negative);
        dialog.setCancelable(true);
        dialog.show(getFragmentManager(), "");
    }

    @Override
    public void showTermsAndPrivacyDialog(String title, String message, String positive
            , String negative) {
        DialogFragment dialog = TCPPDialogFragment.newInstance(
                title, message, positive, negative);
        dialog.setCancelable(true);
        dialog.show(getFragmentManager(), "");
    }

    /**
     * The first branch shows the separator and image but keeps whatever drawable the image already
     * has. The arrow branch sets the pattern icon. Otherwise both are hidden and the plain button
     * background is used.
     */
    @Override
    public void setLoginButtonStates(boolean enroll, boolean usePwd, boolean showArrow) {
        if (enroll && usePwd) {
            vSeparator.setVisibility(View.VISIBLE);
            imgFingerprintPattern.setVisibility(View.VISIBLE);
            btnLogin.setBackground(ContextCompat
                    .getDrawable(getContext(),
                            AppConfig.isFinix() ?
                                    DrawableResources.btn_login_with_fingerprint_pattern_finix
                                    : DrawableResources.btn_login_with_fingerprint_pattern));
        } else if (showArrow) {
            vSeparator.setVisibility(View.VISIBLE);
            imgFingerprintPattern.setImageResource(AppConfig.isFinix() ? DrawableResources.ic_pattern_finix
                    : DrawableResources.ic_pattern);
            imgFingerprintPattern.setVisibility(View.VISIBLE);
            btnLogin.setBackground(ContextCompat
                    .getDrawable(getContext(),
                            AppConfig.isFinix() ?
                                    DrawableResources.btn_login_with_fingerprint_pattern_finix
                                    : DrawableResources.btn_login_with_fingerprint_pattern));
        } else {
            vSeparator.setVisibility(View.GONE);
            imgFingerprintPattern.setVisibility(View.GONE);
            btnLogin.setBackground(ContextCompat
                    .getDrawable(getContext(), AppConfig.isFinix() ? DrawableResources.btn_finix_yellow : DrawableResources.btn_login));
        }
    }

    /**
     * "Remember me" is ticked exactly when the remembered password is non-empty. Both arguments
     * must be non-null, because their lengths place the cursor at the end.
     */
    @Override
    public void setRememberedUsernameAndPassword(String username, String password) {
        etPhone.setText(username);
        etPhone.setSelection(username.length());
        etPwd.setText(password);
        etPwd.setSelection(password.length());
        boolean hasName = password.length() > 0;
        cbRemember.setChecked(hasName);
    }

    public static void sendSms(LoginFragment fragment, String smsNumber, String smsText) {
        // Opens a messaging app addressed through an "sms:" URI, with the text prefilled through
        // the "sms_body" extra.
        Intent sendTo = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + smsNumber));
        sendTo.putExtra("sms_body", smsText);
        fragment.startActivity(sendTo);
    }

    /**
     * Checks the markets in order, Kenya, IoM, Tanzania, South Africa, and falls back to the
     * generic registration; it then logs "main_register" whichever screen was opened.
     */
    public final void openRegistration() {
        if (AppConfig.isKenya()) {
            startActivity(new Intent(getContext(), RegistrationKEActivity.class));
        } else if (AppConfig.isIom()) {
            startActivity(new Intent(getContext(), RegistrationIoMActivity.class));
        } else if (AppConfig.isTanzania()) {
            startActivity(new Intent(getContext(), RegistrationTZActivity.class));
        } else if (AppConfig.isSouthAfrica()) {
            startActivity(new Intent(getContext(), RegistrationZAActivity.class));
        } else {
            startActivity(new Intent(getContext(), RegistrationActivity.class));
        }
        presenter.analytics.logEvent("main_register");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Wraps the window's existing callback, so touch tracking is added while the original
            // callback still gets its events through the wrapper.
            Window.Callback callback = new TouchTrackingWindowCallback(window.getCallback(),getActivity(),
                    new LoginResultCallback(this));
            window.setCallback(callback);
        }
    }

    /**
     * Looks up the message of a live chat button whose classNames include clName. The break leaves
     * only the inner loop, so when several buttons match, the last one wins. For example, a match
     * on button 1 and then button 3 shows button 3's message.
     */
    @Override
    public void showLiveChatError(String clName) {
        int resId = 0;
        LiveChatButton[] chatButtons = DebugLog.liveChatButtons;
        boolean showErrorBtn = chatButtons != null && chatButtons.length > 0;
        if (showErrorBtn) {
            for (LiveChatButton chatBtn : chatButtons) {
                for (String s : chatBtn.classNames) {
                    if (s.equals(clName)) {
                        resId = chatBtn.buttonMessage;
                        break;
                    }
                }
            }
            // With no match, resId stays 0, so this call hides the chat button and message instead
            // of showing them; a null or empty button list skips the call entirely.
            showLiveChatMessage(resId, resId != 0);
        }
    }
}
