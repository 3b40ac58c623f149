/*
 * Fragment for a step offering three radio-button options, each inside its own container whose
 * hovered state mirrors whether its button is checked. onViewCreated restores registrationParams
 * and contentList from JSON in the saved state and gives each radio button its own listener built
 * with this fragment. onSaveInstanceState writes the same keys back. Registration results open the
 * start-playing or blocked-account screen, and most LoginView callbacks just hand off to
 * LoginViewDefaults.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.ui.BlockedAccountActivity;
import com.evtario.sportpesa.authmodule.ui.rega.StartPlayingActivity;

import app.login.LoginPresenter;
import app.login.LoginView;
import app.login.LoginViewDefaults;
import app.auth.registration.RegistrationPresenter;
import app.auth.registration.RegistrationView2;
import app.auth.rega.ClickCallback;
import app.registration.flow.za.StringListTypeToken;
import app.registration.flow.za.VerifyIdOptionOneListener;
import app.registration.flow.za.VerifyIdOptionThreeListener;
import app.registration.flow.za.VerifyIdOptionTwoListener;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;

import java.lang.reflect.Type;
import java.util.List;

@SuppressLint("NonConstantResourceId")
public class VerifyIDZAFragment extends BaseFragment
    implements RegistrationView2, LoginView, ClickCallback {

  /**
   * Set by the generated binding and nulled again by its unbind.
   */
  @BindView(R.id.cl_name1)
  public ConstraintLayout clName1;
  @BindView(R.id.cl_name2)
  public ConstraintLayout clName2;
  @BindView(R.id.cl_name3)
  public ConstraintLayout clName3;
  @BindView(R.id.rb1)
  public RadioButton rb1;
  @BindView(R.id.rb2)
  public RadioButton rb2;
  @BindView(R.id.rb3)
  public RadioButton rb3;
  @BindView(R.id.btn_next_step)
  public Button btnNext;

  /**
   * Neither presenter is assigned in this class; both must be set before the next-step button or
   * login is used.
   */
  public RegistrationPresenter presenter;
  public LoginPresenter loginPresenter;

  /**
   * Both fields are restored only when "rinstance" was saved.
   */
  public RegistrationParams registrationParams;
  public List<String> contentList;

  @Override
  public int layoutResId() {
    return R.layout.fragment_rega_verify_id_za;
  }

  @Override
  public boolean[] selectedStates() {
    return new boolean[]{true, false, true, true, true};
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // contentList is read only when "rinstance" exists, which matches onSaveInstanceState writing
    // "content" only when registrationParams is non-null. StringListTypeToken supplies the Type
    // that Gson uses to rebuild the list.
    if (savedInstanceState != null && savedInstanceState.containsKey("rinstance")) {
      Gson gson = new Gson();
      registrationParams = gson.fromJson(savedInstanceState.getString("rinstance"),
          RegistrationParams.class);

      if (savedInstanceState.containsKey("content")) {
        Type type = new StringListTypeToken(this).getType();
        contentList = gson.fromJson(savedInstanceState.getString("content"), type);
      }
    }

    rb1.setOnClickListener(new VerifyIdOptionThreeListener(this));
    rb2.setOnClickListener(new VerifyIdOptionTwoListener(this));
    rb3.setOnClickListener(new VerifyIdOptionOneListener(this));
  }

  /**
   * Each container is set hovered exactly when its radio button is checked, so unchecking a button
   * also clears its highlight.
   */
  public final void updateCheckedState() {
    clName1.setHovered(rb1.isChecked());
    clName2.setHovered(rb2.isChecked());
    clName3.setHovered(rb3.isChecked());
  }

  @Override
  public void showRegistrationSuccess(String username) {
    startActivity(StartPlayingActivity.createIntent(
        getContext(), username, true));
  }

  @Override
  public void showRegistrationFailed() {
    startActivity(BlockedAccountActivity.newIntent(getContext(),
        getString(R.string.account_blocked),
        getString(R.string.account_blocked_text)
    ));
  }

  @Override
  public void onAuthorizedSuccess(String token, boolean isFromUrl, String usr, boolean validToken) {
    startActivity(StartPlayingActivity.createIntent(
        getContext(), registrationParams.getUsr(), token == null));
  }

  /**
   * Confirming refreshes the highlight to match the radio buttons.
   */
  @Override
  public void onConfirm() {
    updateCheckedState();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Nothing is saved when registrationParams is null, and an empty or null contentList is not
    // written.
    if (registrationParams != null) {
      Gson gson = new Gson();
      outState.putString("rinstance", gson.toJson(registrationParams));

      if (NullSafe.isNotEmpty(contentList)) {
        outState.putString("content", gson.toJson(contentList));
      }
    }
  }

  /**
   * The credentials are put on loginParams before signIn, which then runs with a null first
   * argument and "password".
   */
  @Override
  public void login(String username, String password) {
    loginPresenter.loginParams.setUsr(username);
    loginPresenter.loginParams.setPwd(password);
    loginPresenter.signIn(null, "password", true);
  }

  /**
   * This and the remaining LoginView callbacks delegate to LoginViewDefaults, passing this
   * fragment along.
   */
  @Override
  public void setInactivitySecondsConfig(int seconds) {
    LoginViewDefaults.onSecondsDefault(this, seconds);
  }

  @Override
  public void showTermsAndPrivacyDialog(String title, String termsUrl, String privacyUrl, String text) {
    LoginViewDefaults.onQuadDefault(this, title, termsUrl, privacyUrl, text);
  }

  @Override
  public void showUsrError(int code) {
    LoginViewDefaults.onErrorCodeDefault(this, code);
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
  public void showTermsAndConditionsDialog(String title, String body, String text) {
    LoginViewDefaults.onTripleDefault(this, title, body, text);
  }

  @Override
  public void setLoginButtonStates(boolean firstState, boolean secondState, boolean thirdState) {
    LoginViewDefaults.onFlagsDefault(this, firstState, secondState, thirdState);
  }
}
