/*
 * A dialog that sets up or checks an unlock pattern, or confirms a password, with the mode chosen
 * by the integer type stored in its arguments. Type 2 asks the user to draw the pattern and offers
 * a fallback to the password login screen. Type 3 shows a password field and sends its text
 * through the login presenter. Drawn patterns go to a PatternFragportHolder built around this
 * fragment, and outcomes come back through the AuthView and LoginView callbacks, such as
 * onAuthorizedSuccess, showPatternError and onPatternEnabled. loginObject lives in the field only
 * between onResume and onPause and is parked in the arguments bundle otherwise. When the dialog is
 * dismissed, resultListener, if set, learns whether the pattern was enabled.
 */
package com.evtario.sportpesa.authmodule.ui.login.pattern_auth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.andrognito.patternlockview.PatternLockView;
import com.evtario.sportpesa.authmodule.ui.TCDialogFragment;
import com.evtario.sportpesa.authmodule.ui.TCPPDialogFragment;
import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.ui.MainActivity;

import app.util.view.ViewUtils;
import app.core.modules.auth.R;
import app.core.modules.auth.R2;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.login.LoginViewDefaults;
import app.pattern.auth.AuthView;
import app.pattern.auth.PatternPresenter;
import app.auth.ui.listeners.CompleteProfileMarker;
import app.auth.pattern.PatternFragportHolder;
import app.auth.fingerprint2.ToggleListener;
import app.preferences.AppPreferences;
import app.ui.fragments.BaseDialogFragment;
import ui.dialogs.DialogHelper;

/**
 * The binding annotations use R2 ids, while the click handler compares the clicked view against R
 * ids.
 */
@SuppressLint("NonConstantResourceId")
public class PatternDialogFragment extends BaseDialogFragment
        implements AuthView, LoginView {

    /**
     * These view fields are assigned by PatternDialogFragment_ViewBinding when the views are
     * bound, and set back to null when unbind runs.
     */
    @BindView(R2.id.img_pattern)
    public ImageView imgPattern;
    @BindView(R2.id.tv_title)
    public TextView tvTitle;
    @BindView(R2.id.tv_desc)
    public TextView tvDesc;
    @BindView(R2.id.btn_later)
    public Button btnLater;
    @BindView(R2.id.btn_yes)
    public Button btnYes;
    @BindView(R2.id.pattern_lock_view)
    public PatternLockView patternLockView;
    @BindView(R2.id.cl_pwd_container)
    public ConstraintLayout clPwdContainer;
    @BindView(R2.id.et_pwd)
    public SettingsEditText etPwd;

    /**
     * Set only when the attaching context implements CompleteProfileMarker, and stays null
     * otherwise; onAuthorizedSuccess and showAuthError cast it to MainActivity.
     */
    public CompleteProfileMarker host;
    /**
     * Not assigned in this class, so it must be set before onCreate runs with type 1, which writes
     * its pattern field.
     */
    public PatternPresenter patternState;
    /**
     * Used by the type 3 password confirmation and by signIn.
     */
    public LoginPresenter loginPresenter;
    /**
     * Optional; onDismiss calls it only when it is non-null.
     */
    public ToggleListener resultListener;

    public DialogHelper messageHelper;
    /**
     * Holds the mode read from the arguments: 1, 2 or 3, or 0 when no type was passed.
     */
    public int patternType;
    /**
     * Reset to false in onCreate and set to true only in onPatternEnabled, so the dismiss callback
     * reports true only after successful setup.
     */
    public boolean patternEnabled;
    public String extraData;
    /**
     * Passed to openScreen and to LoginFragment.newInstance; null while the fragment is paused.
     */
    public String loginObject;

    /**
     * Stores the mode under "type" and the caller's object under "object"; onCreate reads both
     * keys back.
     */
    public static PatternDialogFragment newInstance(int type, String object) {
        PatternDialogFragment dialog = new PatternDialogFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("object", object);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int layoutResId() {
        return R.layout.fragment_pattern_dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CompleteProfileMarker)
            host = (CompleteProfileMarker) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result starts as false on every creation, including re-creation after a restore.
        patternEnabled = false;
        Bundle g = getArguments();
        if (g != null) {
            // getInt gives 0 when "type" is absent, and then none of the mode branches in this
            // class match.
            patternType = g.getInt("type");
            if (patternType == 1)
                patternState.pattern = g.getString("content");
            // The object is moved out of the bundle so that it sits in only one place at a time;
            // onPause puts it back.
            if (g.containsKey("object")) {
                loginObject = g.getString("object");
                g.remove("object");
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here because a context is needed; onPatternEnabled relies on it.
        messageHelper = new DialogHelper(getContext());
        // Type 2 relabels the secondary button as the password fallback, and type 3 reveals the
        // password container with cancel and confirm labels. Any other type keeps the layout's own
        // texts.
        if (patternType == 2) {
            btnLater.setText(getString(R.string.enter_pwd));
            setPromptText(R.string.confirm_your_pattern, R.string.draw_your_pattern);
        } else if (patternType == 3) {
            clPwdContainer.setVisibility(View.VISIBLE);
            btnLater.setText(getString(R.string.label_cancel));
            btnYes.setText(getString(R.string.action_confirm));
            tvTitle.setText(getString(R.string.confirm_your_pwd));
            tvDesc.setText(getString(R.string.introduce_pwd));
        }
        patternLockView.setTactileFeedbackEnabled(true); // vibrate
        // Completed patterns reach the holder, which is given this fragment, so results arrive
        // through this class's AuthView callbacks.
        patternLockView.addPatternLockListener(new PatternFragportHolder(this));
    }

    @OnClick({R2.id.btn_yes, R2.id.btn_later})
    public void onViewClicks(Button btn) {
        if (btn.getId() == R.id.btn_later) {
            dismiss();
            // For type 2 the press opens the password login screen instead. For type 1 the
            // preference is written false only while the button still says "later"; once an error,
            // a retry or a first confirmation has relabelled it to cancel, nothing is stored.
            if (patternType == 2) {
                LoginFragment loginFragment =
                        LoginFragment.newInstance(loginObject);
                if (loginFragment.isAdded()) return;
                loginFragment.setCancelable(false);
                // No login screen is shown when getActivity() returns null.
                if (getActivity() != null)
                    loginFragment.show(getActivity().getSupportFragmentManager(), "");
            } else if (patternType == 1
                    && btnLater.getText().equals(getString(R.string.action_later))) {
                ((AppPreferences) patternState.patternStore).setPtnLater(false);
            }
        } else if (btn.getId() == R.id.btn_yes) {
            // Focus moves to the root view before the keyboard is hidden. The password is then
            // sent with remember-me turned off and "pattern" as the login source.
            if (patternType == 3) {
                View view = getView();
                if (view != null) view.requestFocus();
                ViewUtils.hideKeyboard(view);
                loginPresenter.setRememberMe(false);
                loginPresenter.loginRequest.setPwd(etPwd.getTxt());
                loginPresenter.login(null, "pattern", false);
            } else {
                // to go again
                setPromptText(R.string.confirm_your_pattern, R.string.draw_your_pattern_configure);
                // After the relabel, a later press on this button is a plain cancel and does not
                // count as "later" for type 1.
                btnLater.setText(getString(R.string.label_cancel));
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reports false unless onPatternEnabled ran before the dismissal.
        if (resultListener != null) resultListener.onToggle(patternEnabled);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The object goes back into the arguments so that onResume can take it out again.
        Bundle g = getArguments();
        if (g != null && loginObject != null) g.putString("object", loginObject);
        // Until onResume, openScreen and LoginFragment.newInstance receive null.
        loginObject = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        Bundle g = getArguments();
        // If the key is absent, for example because loginObject was null at pause, the field keeps
        // its null.
        if (g != null && g.containsKey("object")) {
            loginObject = g.getString("object");
            g.remove("object");
        }
    }

    /**
     * Return auth pattern success
     *
     * @param ptn            pattern
     * @param firstTryEnable 1st time pattern configuration
     */
    @Override
    public void onAuthorizedSuccess(String ptn, boolean firstTryEnable,
                                    String username, boolean superGiftAvailable) {
        // On a first-time setup the drawn pattern becomes the one to confirm and the user is asked
        // to draw it again. Otherwise the dialog closes and the host opens the screen for
        // loginObject.
        if (firstTryEnable) {
            patternState.pattern = ptn;
            clPwdContainer.setVisibility(View.GONE);
            btnLater.setText(getString(R.string.label_cancel));
            setPromptText(R.string.confirm_your_pattern, R.string.draw_your_pattern_configure);
        } else {
            // The dismissal is skipped when the dialog is not visible, but openScreen runs in
            // either case.
            if (isVisible()) dismiss();
            ((MainActivity) host).openScreen(loginObject);
        }
    }

    @Override
    public void setLoginButtonStates(boolean passmanEnabled,
                                     boolean registrationEnabled, boolean rememberMeChecked) {
        // Delegates to LoginViewDefaults, like setInactivitySecondsConfig below.
        LoginViewDefaults.onFlagsDefault(this, passmanEnabled,
                registrationEnabled, rememberMeChecked);
    }

    @Override
    public void setInactivitySecondsConfig(int seconds) {
        LoginViewDefaults.onSecondsDefault(this, seconds);
    }

    /**
     * Show pattern lock result
     *
     * @param resMessage message to show
     */
    @Override
    public void showPatternError(int resMessage) {
        // Returns without changes when the fragment is detached, because the color lookup needs a
        // context.
        if (getContext() == null) return;
        imgPattern.setColorFilter(ContextCompat.getColor(
                getContext(), R.color.fingerprint_pattern_icon_failed));
        // The confirm button is hidden and the lock view is marked wrong. The secondary label
        // depends on the type: password fallback for 2, cancel for 1.
        btnYes.setVisibility(View.GONE);
        patternLockView.setViewMode(PatternLockView.PatternViewMode.WRONG);
        if (patternType == 2)
            btnLater.setText(getString(R.string.enter_pwd));
        else if (patternType == 1)
            btnLater.setText(getString(R.string.label_cancel));
        tvTitle.setText(getString(R.string.try_again));
        tvDesc.setText(getResources().getString(resMessage));
    }

    /**
     * Pattern successfully enabled
     */
    @Override
    public void onPatternEnabled() {
        // Set before dismiss() so that the listener called from onDismiss receives true.
        patternEnabled = true;
        patternLockView.setViewMode(PatternLockView.PatternViewMode.CORRECT);
        dismiss();
        messageHelper.showSuccessDialog(
                R.string.label_success, R.string.login_with_pattern_enabled);
    }

    /**
     * Show login page
     */
    @Override
    public void showLoginPage() {
        dismiss(); // close dialog before going
        // Same fallback path as the type 2 secondary button: a non-cancelable login dialog
        // carrying loginObject.
        LoginFragment loginFragment =
                LoginFragment.newInstance(loginObject);
        if (loginFragment.isAdded()) return;
        loginFragment.setCancelable(false);
        if (getActivity() != null)
            loginFragment.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * Show auth error and close the pattern dialog
     *
     * @param resMessage message to show
     */
    @Override
    public void showAuthError(int resMessage) {
        //noinspection ConstantConditions
        ((MainActivity) host).preferences.clearSession(true);
        // Runs after the host's session has been cleared with clearSession(true); the dialog
        // closes once the error is shown.
        ViewUtils.showError(getContext(), resMessage);
        dismiss();
    }

    /**
     * Show user name error
     */
    @Override
    public void showUsrError(int resMessage) {
        // Only a message is shown, and the dialog stays open so the user can try again.
        ViewUtils.showMessage(getContext(), getResources().getString(resMessage));
    }

    @Override
    public void setRememberedUsernameAndPassword(String username, String password) {
        // nothing is required here
    }

    @Override
    public void showNewLabel() {
    }

    /**
     * Toggle the next set of views configuration
     *
     * @param resTitle title resId
     * @param resDesc  description resId
     */
    public final void setPromptText(int resTitle, int resDesc) {
        // Makes the lock view visible and hides the confirm button, so the next step is drawing;
        // used for both the first prompt and the redraw prompt.
        patternLockView.setVisibility(View.VISIBLE);
        btnYes.setVisibility(View.GONE);
        tvTitle.setText(getResources().getString(resTitle));
        tvDesc.setText(getResources().getString(resDesc));
    }

    /**
     * Perform signIn using the given credentials
     * @param usr username
     * @param pwd password
     */
    @Override
    public void signIn(String usr, String pwd) {
        // Both credentials are set before login. Unlike the type 3 path, the remember-me setting
        // is left as it is.
        loginPresenter.loginRequest.setUsr(usr);
        loginPresenter.loginRequest.setPwd(pwd);
        loginPresenter.login(null, "pattern", false);
    }

    @Override
    public void showTermsAndConditionsDialog(String url, String title, String text) {
        DialogFragment tcDialogFragment =
                TCDialogFragment.newInstance(url, title, text);
        // The terms dialog is cancelable and is shown only when a fragment manager is available.
        tcDialogFragment.setCancelable(true);
        if (getFragmentManager() != null)
            tcDialogFragment.show(getFragmentManager(), "");
    }

    @Override
    public void showTermsAndPrivacyDialog(String privacyPolicy,
                                          String privacyPolicyUrl, String termsConditions, String termsConditionsUrl) {
        DialogFragment tcppDialogFragment =
                TCPPDialogFragment.newInstance(
                        privacyPolicy,
                        privacyPolicyUrl,
                        termsConditions,
                        termsConditionsUrl);
        // Same rule as above: cancelable, and shown only while a fragment manager exists.
        tcppDialogFragment.setCancelable(true);
        if (getFragmentManager() != null)
            tcppDialogFragment.show(getFragmentManager(), "");
    }
}
