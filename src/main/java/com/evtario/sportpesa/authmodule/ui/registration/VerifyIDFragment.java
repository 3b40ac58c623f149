/*
 * Fragment for a registration step that shows three text views and three radio buttons, each
 * button with its own listener built from this fragment. It acts as both RegisterView and
 * LoginView, so registration and login results both come back through its callbacks. A failed
 * registration opens a blocked-account screen, a successful one finishes the hosting activity, and
 * a successful authorization opens a success screen. Several callbacks have empty bodies and
 * ignore their input.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.SuccessfullySetActivity;

import app.modules.StringIds;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.login.LoginViewDefaults;
import app.auth.register.RegisterPresenter3;
import app.auth.register.RegisterView;
import app.auth.registration.presenters.RegistrationMarker;
import app.auth.registration.presenters.VerifyIdSelectFirstListener;
import app.auth.registration.presenters.VerifyIdSelectSecondListener;
import app.auth.registration.presenters.VerifyIdSelectThirdListener;
import app.ui.fragments.BaseFragment;

@SuppressLint("NonConstantResourceId")
public class VerifyIDFragment extends BaseFragment implements
    RegisterView, LoginView
{

  /**
   * Filled in by VerifyIDFragment_ViewBinding and nulled by its unbind(), so these are usable only
   * between binding and unbinding.
   */
  @BindView(R.id.tv_name1) public TextView tv1;
  @BindView(R.id.tv_name2) public TextView tv2;
  @BindView(R.id.tv_name3) public TextView tv3;

  @BindView(R.id.rb1) public RadioButton rb1;
  @BindView(R.id.rb2) public RadioButton rb2;
  @BindView(R.id.rb3) public RadioButton rb3;

  public RegisterPresenter3 presenter;

  public LoginPresenter loginPresenter;

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Relies on the radio buttons already being bound when this runs; a null field here would
    // throw a NullPointerException.
    rb1
        .setOnClickListener(new VerifyIdSelectFirstListener(this));
    rb2
        .setOnClickListener(new VerifyIdSelectSecondListener(this));
    rb3
        .setOnClickListener(new VerifyIdSelectThirdListener(this));
  }

  @Override
  public void onRegisteredFailed() {
    // Both texts are resolved to strings here, while onAuthorizedSuccess below passes raw resource
    // ids to its screen.
    startActivity(BlockedAccountActivity.newIntent(
        getContext(),
        getString(StringIds.account_blocked),
        getString(StringIds.account_blocked_text)));
  }

  @Override
  public void onAuthorizedSuccess(String email, boolean isTakeover, String errorMessage, boolean fromDeepLink) {
    // email, isTakeover, errorMessage and fromDeepLink are all ignored, so every successful
    // authorization leads to the same screen.
    startActivity(SuccessfullySetActivity.newIntent(getContext(),
        StringIds.title_register,
        StringIds.now_u_can_start));
  }

  @Override
  public int layoutResId() {
    return R.layout.fragment_rega_verify_id;
  }

  @Override
  public boolean[] selectedStates() {
    // Five flags, built as a fresh array on each call, so a caller that changes the result does
    // not affect later calls.
    return new boolean[]{true, false, true, true, true};
  }

  @Override
  public void setRememberedUsernameAndPassword(String username, String password) {

  }

  @Override
  public void showNewLabel() {

  }

  @Override
  public void showTermsAndConditionsDialog(String country, String firstName, String lastName) {

  }

  @Override
  public void showTermsAndPrivacyDialog(String locale, String username, String mobileNumber, String fullName) {

  }

  @Override
  public void setLoginButtonStates(boolean isFacebookLink, boolean showSkip, boolean linkAccount) {

  }

  @Override
  public void showUsrError(int localizedMsg) {

  }

  @Override
  public void login(String login, String password) {
    // Sets the credentials on loginPresenter's loginParams and only then calls signIn;
    // loginPresenter must be non-null by this point.
    loginPresenter.loginParams.setUsr(login);
    loginPresenter.loginParams.setPwd(password);
    loginPresenter.signIn(null, "password", true);
  }

  @Override
  public void onRegisteredSuccess() {
    // getActivity() returns null once the fragment is detached, so this throws if the callback
    // arrives after detach.
    getActivity().finish();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // fails early if the host does not implement the registration callbacks
    RegistrationMarker host = (RegistrationMarker) context;
  }

  @Override
  public void setInactivitySecondsConfig(int seconds) {
    // Hands this view and the value to the shared default handling in LoginViewDefaults.
    LoginViewDefaults.onSecondsDefault(this, seconds);
  }

}
