/*
 * Runs the registration step where the user may enter a Rafiki referral number or skip it. The
 * host context supplies the callback in onAttach, and the host activity registers this fragment as
 * a child listener in onCreate. updateInputState styles the input; it is driven by the focus, IME
 * and text listeners set in onViewCreated, and by showRafikiError. onViewsClick validates the
 * number and adjusts its form through presenter.registrationParams, then passes the username,
 * title and referral onward. setParams stores the link and theme that the help dialog later reads.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_tz;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;
import app.sports.core.auth.R;
import app.account.alerts.RegistrationPresenter;
import app.account.alerts.RegistrationView;
import app.settings.countries.CountryDialCodes;
import app.auth.rega.ClickCallback;
import app.registration.flow.tz.RafikiFocusListener;
import app.registration.flow.tz.RafikiImeDoneListener;
import app.registration.flow.tz.RafikiTextWatcher;
import app.ui.fragments.BaseFragment;
import app.registration.util.EmailValidator;
import app.registration.util.NullSafe;

@SuppressLint("NonConstantResourceId")
public class RegaRafikiFragment extends BaseFragment implements RegistrationView, ClickCallback {

  @BindView(R.id.cl_input_rafiki) public ConstraintLayout clInputRafiki;
  @BindView(R.id.tv_input_hint_rafiki) public TextView tvInputHintRafiki;
  @BindView(R.id.et_rafiki_number) public SettingsEditText etRafikiNumber;
  @BindView(R.id.tv_rafiki_err) public TextView tvRafikiErr;
  @BindView(R.id.tv_country_code) public TextView tvCountryCode;

  @BindView(R.id.btn_next_step) public Button btnNext;

  public RegistrationPresenter presenter;
  public app.auth.rega.RegistrationView callback;

  public String username;
  public String link;
  public String title;

  public boolean darkTheme;

  @Override
  public int layoutResId() {
    return R.layout.fragment_rega_rafiki_tz;
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // username and title survive recreation only through the keys written in onSaveInstanceState,
    // and a missing key leaves the field unchanged.
    if (savedInstanceState != null) {
      if (savedInstanceState.containsKey("kusername")) username = savedInstanceState.getString("kusername");
      if (savedInstanceState.containsKey("title")) title = savedInstanceState.getString("title");
    }

    String dialCode = CountryDialCodes.dialCode();
    // The dial code label appears only when the code is not blank, shown with a leading plus, so a
    // code of 12 reads as +12.
    if (NullSafe.isNotBlank(dialCode)) {
      tvCountryCode.setText("+" + dialCode);
      tvCountryCode.setVisibility(View.VISIBLE);
    }

    etRafikiNumber.setOnFocusChangeListener(new RafikiFocusListener(this));
    etRafikiNumber.setOnEditorActionListener(new RafikiImeDoneListener(this));
    etRafikiNumber.addTextChangedListener(new RafikiTextWatcher(this));
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host context must implement app.auth.rega.RegistrationView, and any other host fails
    // here with a ClassCastException.
    callback = (app.auth.rega.RegistrationView) context;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast requires the host activity to be a RegistrationTZActivity.
    if (getActivity() != null) ((RegistrationTZActivity) getActivity()).addChildListener(this);
  }

  @OnClick({R.id.btn_next_step, R.id.tv_skip_step})
  public void onViewsClick(View v) {
    ViewGroup container = (ViewGroup) getView();
    if (container != null) container.requestFocus();

    // Hide the soft keyboard
    Context context = getContext();
    if (context != null) {
      InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
      if (imm != null) {
        View focused = ((Activity) context).getCurrentFocus();
        if (focused != null) {
          imm.hideSoftInputFromWindow(focused.getWindowToken(), 0);
        }
      }
    }
    // If the views are unbound, the method returns after hiding the keyboard, with no validation
    // or logging.
    if (etRafikiNumber == null) return;

    if (v.getId() == R.id.btn_next_step) {

      String username = this.username;
      String title = this.title;
      String rafikiNumber = etRafikiNumber.getTxt();

      // The raw number is stored first because validateRafikiNumber checks what registrationParams
      // holds. A nonzero result is an error string resource, shown under the field.
      presenter.registrationParams.setReferral(rafikiNumber);
      int err = presenter.registrationParams.validateRafikiNumber();
      if (err != 0) presenter.view.showRafikiError(err);
      if (err != 0) {
        presenter.view.showLiveChatError(RegistrationPresenter.class.getSimpleName());
        return;
      }

      // An empty number that passes validation is logged as a skip, yet the flow still goes on to
      // onRegaTCStepSuccess.
      if (NullSafe.isNotBlank(rafikiNumber)) {
        presenter.dataService.logEvent("step3_rafikinumber");
      } else {
        presenter.dataService.logEvent("step3_skip_rafikinumber");
      }

      // A number exactly PHONE_LENGTH long gets the dial code in front of it and is stored again,
      // replacing the raw form set above. Numbers of other lengths, including an empty one, stay
      // as typed.
      if (rafikiNumber.length() == EmailValidator.PHONE_LENGTH) {
        rafikiNumber = CountryDialCodes.dialCode() + rafikiNumber;
      }

      presenter.registrationParams.setReferral(rafikiNumber);

      presenter.view.onRegaTCStepSuccess(username, title, rafikiNumber);
    } else {
      // The skip link bypasses validation and gives the callback a null referral.
      presenter.dataService.logEvent("step3_skip_rafikinumber");
      callback.fillFields(username, title, null);
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putString("kusername", username);
    outState.putString("title", title);
  }

  @Override
  public void onConfirm() {
    updateInputState();
  }

  @Override
  public boolean[] selectedStates() {
    // Returns five flags, of which only the second is false.
    return new boolean[]{true, false, true, true, true};
  }

  @Override
  public void onRegaTCStepSuccess(String username, String password, String refNum) {
    callback.fillFields(username, password, refNum);
  }

  @Override
  public void setParams(String link, String theme) {
    this.link = link;
    // Any theme value other than exactly "t_dark" selects the light images in the help dialog.
    this.darkTheme = theme.equals("t_dark");
  }

  @Override
  public void showRafikiError(int resId) {
    // The error view is made visible before updateInputState runs, so that call marks the input as
    // pressed rather than hovered.
    ViewUtils.requestFocus(etRafikiNumber);
    tvRafikiErr.setVisibility(View.VISIBLE);
    tvRafikiErr.setText(getResources().getString(resId));
    updateInputState();
  }

  /**
   * Pressed marks the error state and hovered marks the active state, and the two never hold
   * together. With an error visible, both views are pressed only. Without an error, the box is
   * hovered while the field has focus, and the hint is also hovered while the field holds
   * non-blank text.
   */
  public final void updateInputState() {
    boolean errVisible = tvRafikiErr.getVisibility() == View.VISIBLE;

    clInputRafiki.setPressed(errVisible);
    clInputRafiki.setHovered(!errVisible && etRafikiNumber.hasFocus());

    tvInputHintRafiki.setPressed(errVisible);
    tvInputHintRafiki.setHovered(!errVisible && (etRafikiNumber.hasFocus() || NullSafe.isNotBlank(etRafikiNumber.getTxt())));
  }
}
