/*
 * Terms-and-conditions step of registration: builds the consent checkbox label from string
 * resources with market-specific clickable links, and submits registration once the box is ticked.
 * The username, password, ID number, referral code and anyBool are held in fields and kept across
 * recreation through the saved-instance Bundle. On Complete, these values go into the presenter's
 * registration params, and either an agreement error is shown or registerStep1 is called. The
 * result returns through the RegistrationView3 and LoginView callbacks here, which pass params to
 * the host activity or open StartPlayingActivity with the username.
 */
package com.evtario.sportpesa.authmodule.ui.rega;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;

import app.modules.StringIds;
import app.modules.ViewIds;
import app.login.LoginPresenter;
import app.login.LoginView;
import app.auth.messages.RegistrationPresenter3;
import app.auth.messages.RegistrationSubscriber;
import app.auth.messages.RegistrationView3;
import app.auth.messages.ViewLoadingOffAction;
import app.auth.messages.ViewLoadingOnAction;
import app.auth.rega.ConditionsLinkSpan;
import app.auth.rega.HelpLinkSpan;
import app.auth.rega.LicenseLinkSpan;
import app.auth.rega.PrivacyLinkSpan;
import app.auth.rega.RegistrationView;
import app.auth.rega.TCCheckedChangeListener;
import app.auth.rega.TermsLinkSpan;
import app.ui.fragments.BaseFragment;
import app.config.AppConfig;

@SuppressLint("NonConstantResourceId")
public class RegaTCFragment extends BaseFragment
    implements RegistrationView3, LoginView {

  @BindView(R.id.cb_tc) public CheckBox cbTc;
  @BindView(R.id.btn_accept_tc) public Button btnAcceptTC;
  @BindView(R.id.btn_complete) public Button btnComplete;

  /**
   * Colour shared by every link span in the checkbox label.
   */
  @BindColor(R.color.pb_horizontal_active) public int clrTcClick;

  /**
   * Pieces of the checkbox label; onViewCreated joins them and derives every span offset from
   * their lengths, so editing any of these strings moves the links.
   */
  @BindString(R.string.privacy_policy_age1) public String privacyPolicyAge1Text;
  @BindString(R.string.privacy_policy_age2) public String privacyPolicyAge2Text;
  @BindString(R.string.pp_cookie) public String ppCookie;
  @BindString(R.string.pp_space_and_space) public String ppSpaceAndSpace;
  @BindString(R.string.label_only_privacy) public String sOnlyPrivacy;
  @BindString(R.string.label_only_policy) public String sOnlyPolicy;
  @BindString(R.string.privacy_policies_of_sportpesa_and) public String ppOfSportpesa;
  @BindString(R.string.privacy_policy_age3) public String privacyPolicyAge3Text;
  @BindString(R.string.privacy_policy_age4) public String privacyPolicyAge4Text;
  @BindString(R.string.privacy_policy_age5) public String privacyPolicyAge5Text;

  /**
   * Neither presenter is assigned in this class; login and a Complete click dereference them, so
   * both must be set first.
   */
  public LoginPresenter loginPresenter;
  public RegistrationPresenter3 presenter;

  public RegistrationView callback;

  public String username;
  public String password;
  public String idNumber;
  public String referralCode;
  public boolean anyBool;

  @Override
  public int layoutResId() {
    return R.layout.fragment_rega_tc;
  }

  @Override
  public boolean[] selectedStates() {
    return new boolean[] { true, false, true, true, true };
  }

  /**
   * Kenya submits the params through the host and South Africa only saves them; other markets, and
   * a fragment with no host callback, do nothing.
   */
  @Override
  public void openVerifyAccount(RegistrationParams params) {
    if (callback != null) {
      if (AppConfig.isKenya()) {
        callback.submitRegistration(params);
      } else if (AppConfig.isSouthAfrica()) {
        callback.saveParams(params);
      }
    }
  }

  @Override
  public void onViewCreated(View v, Bundle state) {
    super.onViewCreated(v, state);
    if (state != null) {
      // Keys are shared with onSaveInstanceState; the password is stored under "title".
      if (state.containsKey("kusername")) {
        username = state.getString("kusername");
      }
      if (state.containsKey("title")) {
        password = state.getString("title");
      }
      if (state.containsKey("id")) {
        idNumber = state.getString("id");
      }
      if (state.containsKey("any_bool")) {
        anyBool = state.getBoolean("any_bool");
      }
      if (state.containsKey("aid")) {
        referralCode = state.getString("aid");
      }
    }

    final ClickableSpan privacyPolicy = new PrivacyLinkSpan(this);
    // The label always begins with age texts 1 and 2, and text 2 becomes the privacy-policy link.
    final SpannableStringBuilder sb = new SpannableStringBuilder(privacyPolicyAge1Text);
    sb.append(privacyPolicyAge2Text);

    // Example: with a 20-character text 1 and a 14-character text 2, the privacy link covers 20 to
    // 34.
    final int sb_start = privacyPolicyAge1Text.length();
    final int sb_end = sb_start + privacyPolicyAge2Text.length();

    if (AppConfig.isKenya()) {
      sb.append(privacyPolicyAge3Text);
      sb.append(privacyPolicyAge4Text);
      sb.append(privacyPolicyAge5Text);

      // Kenya: the terms link covers text 4, which begins after text 3.
      final int terms_start = sb_end + privacyPolicyAge3Text.length();
      final int terms_end = terms_start + privacyPolicyAge4Text.length();

      final ClickableSpan terms = new TermsLinkSpan(this);

      applySpan(sb, terms_start, terms_end, clrTcClick, terms);

      btnAcceptTC.setText(StringIds.action_accept_all);
      btnComplete.setText(StringIds.action_get_registration_code);
    } else if (AppConfig.isTanzania()) {
      // Tanzania appends only text 5 and adds no link beyond the privacy one.
      sb.append(privacyPolicyAge5Text);
      btnAcceptTC.setText(StringIds.accept_terms_and_conditions);
      btnComplete.setText(StringIds.label_complete);
    } else if (AppConfig.isSouthAfrica()) {
      final ClickableSpan policy = new ConditionsLinkSpan(this);
      sb.append(", ").append(ppCookie);
      sb.append(ppSpaceAndSpace);
      sb.append(sOnlyPrivacy);
      sb.append(ppOfSportpesa);
      sb.append(sOnlyPrivacy);
      sb.append(sOnlyPolicy);
      sb.append(".");

      // Skip the ", " separator appended before the cookie text
      final int start = sb_end + 2;
      // Example: with sb_end 34 and a 6-character cookie text, the conditions link covers 36 to
      // 42.
      final int end = start + ppCookie.length();

      applySpan(sb, start, end, clrTcClick, policy);

      // The licence link covers the first privacy word, which comes right after the conjunction
      // text.
      final int pp_start = end + ppSpaceAndSpace.length();
      final int pp_end = pp_start + sOnlyPrivacy.length();

      final ClickableSpan license = new LicenseLinkSpan(this);

      applySpan(sb, pp_start, pp_end, clrTcClick, license);

      // The help link covers the second privacy word, found by adding each appended piece's length
      // after the cookie text up to the end of ppOfSportpesa.
      final int so_start = start + ppCookie.length() + ppSpaceAndSpace.length() + sOnlyPrivacy.length()
          + ppOfSportpesa.length();
      final int so_end = so_start + sOnlyPrivacy.length();

      final ClickableSpan help = new HelpLinkSpan(this);

      applySpan(sb, so_start, so_end, clrTcClick, help);

      btnAcceptTC.setText(StringIds.action_accept_all);
      btnComplete.setText(StringIds.action_get_registration_code);
    }

    // Applied for every market, because its range depends only on texts 1 and 2.
    applySpan(sb, sb_start, sb_end, clrTcClick, privacyPolicy);

    cbTc.setText(sb);
    // LinkMovementMethod is what passes taps on ClickableSpans to their handlers; without it the
    // links are inert.
    cbTc.setMovementMethod(LinkMovementMethod.getInstance());
    // Other markets keep an empty label.
    String eventLabel = "";
    if (AppConfig.isTanzania()) {
      eventLabel = "step4_acceptterms";
    } else if (AppConfig.isSouthAfrica()) {
      eventLabel = "step5_acceptterms";
    } else if (AppConfig.isKenya()) {
      eventLabel = "step3_acceptterms";
    }
    cbTc.setOnCheckedChangeListener(new TCCheckedChangeListener(this, eventLabel));
  }

  /**
   * Marks [start, end) as both clickable and coloured; EXCLUSIVE_EXCLUSIVE keeps text inserted at
   * either edge outside the span. Offsets beyond the builder's length make setSpan throw
   * IndexOutOfBoundsException.
   */
  public final void applySpan(final SpannableStringBuilder sb, int start, int end, int clrTcClick, ClickableSpan policy) {
    sb.setSpan(
        policy,
        start, end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    );

    sb.setSpan(
        new ForegroundColorSpan(clrTcClick),
        start, end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    );
  }

  @OnClick({R.id.btn_accept_tc, R.id.btn_complete})
  public void onViewsClick(View v) {
    // The accept button only ticks the box; submission is left to Complete.
    if (v.getId() == ViewIds.btn_accept_tc) {
      cbTc.setChecked(true);
      return;
    }

    RegistrationPresenter3 presenter = this.presenter;
    String username = this.username;
    String password = this.password;
    // One checkbox sets both the over-18 flag and the terms flag.
    boolean checked = cbTc.isChecked();
    presenter.registrationParams.setUsr(username);
    presenter.registrationParams.setPwd(password);
    presenter.registrationParams.setOver18(checked);
    presenter.registrationParams.setTerms(checked);
    // The referral code goes only to Tanzania, and the ID number and password confirmation only to
    // South Africa, where the confirmation is the password itself.
    if (AppConfig.isTanzania()) {
      presenter.registrationParams.setReferral(referralCode);
    }
    if (AppConfig.isSouthAfrica()) {
      presenter.registrationParams.setIdNumber(idNumber);
      presenter.registrationParams.setPwdConfirm(password);
    }
    // With the box unticked no request is sent: a toast and a live-chat error tagged with the
    // presenter's class name are shown instead.
    if (!checked) {
      presenter.view.onAgreementError();
      presenter.view.showLiveChatError(RegistrationPresenter3.class.getSimpleName());
    } else {
      // The request is added to the presenter's subscriptions, loading is toggled around it, and
      // RegistrationSubscriber receives the username.
      presenter.subscriptions.add(presenter.registrationRepository.registerStep1(ApiVersionDetector.getApiV4V2(), presenter.registrationParams)
          .doOnSubscribe(new ViewLoadingOnAction(presenter))
          .doOnTerminate(new ViewLoadingOffAction(presenter))
          .subscribe(new RegistrationSubscriber(presenter, username)));
    }
  }

  @Override
  public void onAgreementError() {
    // Shown as a long, centred toast.
    Toast toast = Toast.makeText(
        getContext(),
        StringIds.err_id_number_age,
        Toast.LENGTH_LONG
    );
    toast.setGravity(Gravity.CENTER, 0, 0);
    toast.show();
  }

  @Override
  public void onAuthorizedSuccess(String session, boolean full, String msg, boolean isSession) {
    Intent startPlayingIntent =
        StartPlayingActivity.createIntent(
            getContext(),
            username,
            false
        );
    startActivity(startPlayingIntent);
  }

  @Override
  public void login(String usr, String pwd) {
    // Credentials go into loginParams before login is called.
    loginPresenter.loginParams.setUsr(usr);
    loginPresenter.loginParams.setPwd(pwd);
    loginPresenter.login(null, "password", true);
  }

  @Override
  public void onRegisteredSuccess() {
    Intent startPlayingIntent =
        StartPlayingActivity.createIntent(
            getContext(),
            username,
            false
        );
    startActivity(startPlayingIntent);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Same host contract as the phone step: a non-RegistrationView context throws
    // ClassCastException.
    callback = (RegistrationView) context;
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Keys must match those read in onViewCreated.
    super.onSaveInstanceState(outState);
    outState.putString("kusername", username);
    outState.putString("title", password);
    outState.putString("id", idNumber);
    outState.putBoolean("any_bool", anyBool);
    outState.putString("aid", referralCode);
  }

  @Override
  public void openVerifyAccountShowingError(RegistrationParams params, int nodeId) {
    // The error is shown first, then the usual market routing still runs.
    showRequestError(nodeId);
    openVerifyAccount(params);
  }

  /*
   * The rest of LoginView: this step has no login form, so the login presenter's other calls
   * change nothing here.
   */
  @Override
  public void setInactivitySecondsConfig(int seconds) {
  }

  @Override
  public void showTermsAndPrivacyDialog(String title, String termsUrl, String privacyUrl, String text) {
  }

  @Override
  public void showUsrError(int code) {
  }

  @Override
  public void showNewLabel() {
  }

  @Override
  public void setRememberedUsernameAndPassword(String username, String password) {
  }

  @Override
  public void showTermsAndConditionsDialog(String title, String body, String text) {
  }

  @Override
  public void setLoginButtonStates(boolean firstState, boolean secondState, boolean thirdState) {
  }
}
