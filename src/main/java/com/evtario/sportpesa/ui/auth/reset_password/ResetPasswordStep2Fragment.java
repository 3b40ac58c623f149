/*
 * Shows the second reset-password screen, with phone, code, new password and confirmation fields,
 * driven by two presenters. onNextClicked hides the keyboard and hands the four field texts to
 * presenterStep2. That presenter reports problems through the show...Error methods. When it calls
 * login, the fragment passes the credentials to loginPresenter, and a successful login opens
 * SuccessfullySetActivity with the reset title. ButterKnife fills in the views and title string,
 * and the Moxy binder fills in the presenters.
 */
package com.evtario.sportpesa.ui.auth.reset_password;

import android.content.Intent;
import android.support.annotation.StringRes;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.params.auth.ResetPasswordParams;
import com.evtario.sportpesa.mvp.auth.LoginPresenter;
import com.evtario.sportpesa.mvp.auth.LoginView;
import com.evtario.sportpesa.mvp.auth.reset_password.ResetPasswordStep2Presenter;
import com.evtario.sportpesa.mvp.auth.reset_password.ResetPasswordStep2View;
import com.evtario.sportpesa.ui.auth.SuccessfullySetActivity;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class ResetPasswordStep2Fragment extends BaseFragment implements LoginView,
    ResetPasswordStep2View {

  @BindView(R.id.et_phone) SettingsEditText etPhone;
  @BindView(R.id.et_code) SettingsEditText etCode;
  @BindView(R.id.et_pwd) SettingsEditText etPwd;
  @BindView(R.id.et_confirm_pwd) SettingsEditText etConfirmPwd;
  @BindString(R.string.reset_pwd_title) String resetPwdTitle;

  LoginPresenter loginPresenter;
  ResetPasswordStep2Presenter presenterStep2;

  public static ResetPasswordStep2Fragment newInstance() {
    return new ResetPasswordStep2Fragment();
  }

  @Override public int getLayoutResourceId() {
    return R.layout.fragment_reset_pwd_step2;
  }

  /**
   * BaseFragment.onCreateView passes these five flags to the host's MainPageCallback when the view
   * is created.
   */
  @Override public boolean[] viewsVisibilities() {
    return new boolean[]{true, false, true, true, true};
  }

  @OnEditorAction(R.id.et_confirm_pwd)
  boolean onPwdInputAction(int actionCode) {
    // DONE on the confirmation field hides the keyboard and returns true to consume the action.
    // Any other action returns false, so default handling goes on.
    if (actionCode == EditorInfo.IME_ACTION_DONE) {
      hideKeyboard();
      return true;
    }
    return false;
  }

  @OnClick({R.id.img_show_pwd, R.id.img_show_confirm_pwd})
  public void showHidePassword(ImageView imageView) {
    // Both eye icons share this handler; the clicked icon's id picks which password field to
    // toggle.
    SettingsEditText edit = imageView.getId() == R.id.img_show_pwd ? etPwd : etConfirmPwd;
    showHidePassword(edit, imageView);
  }

  @Override
  public void showUsrError(@StringRes int resourceId) {
    etPhone.setError(getString(resourceId));
  }

  @Override
  public void showPwdError(@StringRes int resourceId) {
    etPwd.setError(getString(resourceId));
  }

  @Override
  public void showConfirmPwdError(@StringRes int resourceId) {
    etConfirmPwd.setError(getString(resourceId));
  }

  @Override public void clearPassword() {

  }

  void showHidePassword(SettingsEditText edit, ImageView imageView) {
    // A non-null transformation means the text is masked. Clearing it reveals the password and
    // swaps in the hide icon; otherwise masking is restored with the show icon.
    if (edit.getTransformationMethod() != null) {
      edit.setTransformationMethod(null);
      imageView.setImageResource(R.drawable.ic_pwd_hide);
    } else {
      edit.setTransformationMethod(new PasswordTransformationMethod());
      imageView.setImageResource(R.drawable.ic_pwd_show);
    }

    // Puts the cursor back at the end of the text after the transformation change.
    edit.setSelection(edit.getTxt()
        .length());
  }

  @Override public void onAuthorizedSuccess() {
    Intent intent = SuccessfullySetActivity.getIntent(getContext(), resetPwdTitle);
    startActivity(intent);
  }

  @Override public void login(String usr, String pwd) {
    // Both credentials are set on loginPresenter before login(false) is called.
    loginPresenter.setUsr(usr);
    loginPresenter.setPwd(pwd);
    loginPresenter.login(false);
  }

  private void hideKeyboard(){
    ContextUtils.clearFocusFromAllViews(flParent);
    ContextUtils.hideSoftKeyboard(flParent);
  }

  public void onNextClicked() {
    hideKeyboard();
    presenterStep2.registerStep2(
        etPhone.getTxt(), etCode.getTxt(), etPwd.getTxt(), etConfirmPwd.getTxt());
  }

  @Override
  public void showCodeConfirmErr(int resId) {
    etCode.setError(getString(resId));
  }

  public void setResetPasswordParams(ResetPasswordParams params) {
    // etPhone is null while views are unbound, so the phone text is filled in only when it is
    // bound. The presenter receives the params either way.
    if(etPhone != null) etPhone.setText(params.getUsr());
    presenterStep2.setResetPasswordParams(params);
  }

  @Override public void setRememberedUsername(String rememberedUsername) {

  }
}
