/*
 * Login dialog with phone and password fields, a remember checkbox and a login button. Every text
 * change is checked through the presenter to enable or disable the button. A login click copies
 * both inputs into the presenter and then calls login with the remember flag. The presenter
 * answers through the LoginView methods: it shows field errors, fills in a remembered username,
 * clears the password, or dismisses the dialog and opens the main screen. The views are filled by
 * LoginFragment_ViewBinding and the presenter by LoginFragment$$PresentersBinder, so these fields
 * stay package-private and non-final.
 */
package com.evtario.sportpesa.ui.auth;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.OnTextChanged;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.mvp.auth.LoginPresenter;
import com.evtario.sportpesa.mvp.auth.LoginView;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.auth.registration.RegistrationActivity;
import com.evtario.sportpesa.ui.auth.reset_password.ResetPasswordActivity;
import com.evtario.sportpesa.ui.base.BaseDialogFragment;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class LoginFragment extends BaseDialogFragment implements LoginView {

    @BindView(R.id.et_phone)
    SettingsEditText etPhone;
    @BindView(R.id.et_pwd)
    SettingsEditText etPwd;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    @BindView(R.id.btn_login)
    Button btnLogin;

    /**
     * Must be bound before any text or focus handler fires, since those handlers dereference it.
     */
    LoginPresenter presenter;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_login;
    }

    @OnEditorAction(R.id.et_pwd)
    boolean onPwdInputAction(int actionId) {
        // Returning true consumes the Done action; any other action returns false and keeps its
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    @OnClick(R.id.img_show_pwd)
    public void showHidePassword(ImageView v) {
        // A non-null transformation means the text is masked, so clearing it reveals the password
        // and the icon is swapped to match.
        if (etPwd.getTransformationMethod() != null) {
            etPwd.setTransformationMethod(null);
            v.setImageResource(R.drawable.ic_pwd_hide);
        } else {
            etPwd.setTransformationMethod(new PasswordTransformationMethod());
            v.setImageResource(R.drawable.ic_pwd_show);
        }
        // Moves the cursor past the last character, e.g. to position 8 for an 8-character
        // password.
        etPwd.setSelection(etPwd.getTxt().length());
    }

    @OnTextChanged(R.id.et_phone)
    void onchangeInputText() {
        boolean isValid = presenter.validateUser(etPhone.getTxt());
        // This handler and the password one each overwrite the enabled state from their own field
        // only, so the button reflects whichever field fired last.
        btnLogin.setEnabled(isValid);
    }

    /**
     * Runs on every password edit and on both focus gain and focus loss.
     */
    @OnFocusChange(R.id.et_pwd)
    @OnTextChanged(R.id.et_pwd)
    void onchangePwdInputText() {
        boolean isValid = presenter.validatePassword(etPwd.getTxt());
        btnLogin.setEnabled(isValid);
    }

    @OnClick({R.id.btn_login, R.id.tv_forgot_you_pwd, R.id.img_close, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_login:
                hideKeyboard();
                // The inputs are stored first because login receives only the remember flag.
                presenter.setUsr(etPhone.getTxt());
                presenter.setPwd(etPwd.getTxt());
                presenter.login(cbRemember.isChecked());
                break;
            case R.id.tv_forgot_you_pwd:
                startActivity(ResetPasswordActivity.getIntent(getContext()));
                break;
            case R.id.img_close:
                // The visibility check keeps dismiss from running when the dialog is not shown.
                if (isVisible()) dismiss();
                break;
            case R.id.btn_register:
                startActivity(RegistrationActivity.getIntent(getContext()));
                break;
        }
    }

    private void hideKeyboard() {
        // Focus is cleared from the inherited parent layout before the keyboard is hidden.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing focus from the password field fires its focus listener, which revalidates the
        // password.
        etPhone.clearFocus();
        etPwd.clearFocus();
    }

    @Override
    public void showUsrError(int strId) {
        etPhone.setError(getString(strId));
    }

    @Override
    public void showPwdError(int strId) {
        etPwd.setError(getString(strId));
    }

    @Override
    public void setRememberedUsername(String username) {
        // setText fires the phone watcher, so the button state is recomputed from the remembered
        // name.
        etPhone.setText(username);
        // Needs a non-null username; the cursor goes after its last character.
        etPhone.setSelection(username.length());
        cbRemember.setChecked(true);
    }

    @Override
    public void onAuthorizedSuccess() {
        if (isVisible()) dismiss();
        getActivity().startActivity(MainActivity.getIntentClearTask(getContext()));
    }

    @Override
    public void clearPassword() {
        // Fires the password watcher, which revalidates the now empty field and updates the
        // button.
        etPwd.setText("");
    }
}
