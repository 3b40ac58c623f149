/*
 * Phone-number step of registration: a fragment that shows the number field with an optional
 * dial-code prefix, shows validation and request errors under the field, and hands a successful
 * number to the hosting activity. The view fields are filled by RegaPhoneFragment_ViewBinding,
 * whose Next-button handler validates the number through the presenter and starts the server
 * check. Errors come back through showUsrError or showRequestError, and success comes back through
 * onRegaPhoneStepSuccess. The id and anyBool values survive recreation through the saved-instance
 * Bundle, so onSaveInstanceState and onViewCreated must use the same keys.
 */
package com.evtario.sportpesa.authmodule.ui.rega;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.evtario.sportpesa.authmodule.ui.rega.registration_ke.RegistrationKEActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_tz.RegistrationTZActivity;
import com.evtario.sportpesa.authmodule.ui.rega.registration_za.RegistrationZAActivity;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.auth.messages.RegistrationPresenter2;
import app.auth.messages.RegistrationView2;
import app.auth.rega.ClickCallback;
import app.core.mobile.auth.ui.rega.FocusInputRunnable;
import app.auth.rega.PhoneEditorActionListener;
import app.auth.rega.PhoneFocusListener;
import app.core.mobile.auth.ui.rega.PhoneTextWatcher;
import app.auth.rega.RegistrationView;
import app.settings.countries.CountryDialCodes;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import app.config.AppConfig;

@SuppressLint("NonConstantResourceId")
public class RegaPhoneFragment extends BaseFragment
    implements RegistrationView2, ClickCallback {

  @BindView(R.id.tv_input_hint_phone) public TextView tvInputHintPhone;
  @BindView(R.id.et_phone) public SettingsEditText etPhone;
  @BindView(R.id.cl_input_phone) public ConstraintLayout clInputPhone;
  @BindView(R.id.tv_phone_err) public TextView tvPhoneErr;
  @BindView(R.id.btn_next_step) public Button btnNext;
  @BindView(R.id.tv_country_code) public TextView tvCountryCode;

  /**
   * Assigned in onAttach by casting the host context, so a host that does not implement
   * RegistrationView makes onAttach throw ClassCastException.
   */
  public RegistrationView callback;
  /**
   * Not assigned in this class; the Next-button handler in the binding dereferences it without a
   * null check, so it must be set before the button is clicked.
   */
  public RegistrationPresenter2 presenter;

  /**
   * Both values are restored from saved state and passed unchanged to showVerificationResult
   * outside Kenya.
   */
  public String id;
  public boolean anyBool;

  @Override
  public int layoutResId() {
    return R.layout.fragment_rega_phone;
  }

  @Override
  public boolean[] selectedStates() {
    return new boolean[] { true, false, true, true, true };
  }

  @Override
  @SuppressLint("SetTextI18n")
  public void onViewCreated(View v, Bundle state) {
    super.onViewCreated(v, state);

    // Restoring happens only on recreation; on first creation id stays null and anyBool stays
    // false.
    if (state != null) {
      if (state.containsKey("id")) {
        id = state.getString("id");
      }
      if (state.containsKey("any_bool")) {
        anyBool = state.getBoolean("any_bool");
      }
    }

    // The prefix label is shown only for a non-blank dial code, for example "44" becomes "+44";
    // otherwise the label keeps its layout visibility.
    String dialCode = CountryDialCodes.dialCode();
    if (NullSafe.isNotBlank(dialCode)) {
      tvCountryCode.setText("+" + dialCode);
      tvCountryCode.setVisibility(View.VISIBLE);
    }

    // Each listener is given this fragment so it can call back into it.
    etPhone.setOnFocusChangeListener(new PhoneFocusListener(this));
    etPhone.setOnEditorActionListener(new PhoneEditorActionListener(this));
    etPhone.addTextChangedListener(new PhoneTextWatcher(this));
  }

  @Override
  public void showUsrError(int resId) {
    // Focus returns to the field first so the user can correct the number; updateErrorState reads
    // the error label's visibility, so it must run after setVisibility.
    focusPhoneInput();
    tvPhoneErr.setVisibility(View.VISIBLE);
    tvPhoneErr.setText(getResources().getString(resId));
    updateErrorState();
  }

  @Override
  public void onRegaPhoneStepSuccess(String phoneNumber) {
    // A detached fragment does nothing; Kenya only gets a toast with the number, and other markets
    // move on to verification with the restored id and anyBool.
    if (callback != null) {
      if (AppConfig.isKenya()) {
        callback.showToast(phoneNumber);
      } else {
        callback.showVerificationResult(phoneNumber, id, anyBool);
      }
    }
  }

  @Override public void onConfirm() {
    updateErrorState();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    callback = (RegistrationView) context;
  }

  @Override
  public void onCreate(Bundle state) {
    super.onCreate(state);
    // Registers with whichever registration activity hosts it; the Tanzania host takes
    // addChildListener rather than addListener, and any other host registers nothing.
    if (getActivity() instanceof RegistrationKEActivity) {
      RegistrationKEActivity activity = (RegistrationKEActivity) getActivity();
      activity.addListener(this);
    } else if (getActivity() instanceof RegistrationZAActivity) {
      RegistrationZAActivity activity = (RegistrationZAActivity) getActivity();
      activity.addListener(this);
    } else if (getActivity() instanceof RegistrationTZActivity) {
      RegistrationTZActivity activity = (RegistrationTZActivity) getActivity();
      activity.addChildListener(this);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    focusPhoneInput();
  }

  /**
   * Maps error and focus onto drawable states: a visible error sets pressed on both the box and
   * the hint and clears hovered. With no error, the box is hovered while focused, and the hint is
   * hovered while focused or holding non-blank text. Example: no error, unfocused, text "0712"
   * leaves the box not hovered and the hint hovered.
   */
  public final void updateErrorState() {
    boolean active = tvPhoneErr.getVisibility() == View.VISIBLE;
    clInputPhone.setPressed(active);
    clInputPhone.setHovered(!active && etPhone.hasFocus());
    tvInputHintPhone.setPressed(active);
    tvInputHintPhone.setHovered(
        !active && (etPhone.hasFocus() || NullSafe.isNotBlank(etPhone.getTxt()))
    );
  }

  public final void focusPhoneInput() {
    etPhone.setVisibility(View.GONE);
    etPhone.setVisibility(View.VISIBLE);

    etPhone.requestFocus();
    etPhone.performClick();

    // getActivity() is dereferenced here, so this must run only while attached; the runnable gets
    // this fragment and the input method manager and runs 200 ms after the focus request.
    InputMethodManager imm =
        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);

    etPhone.postDelayed(new FocusInputRunnable(this, imm), 200);
  }

  @Override
  public void showRequestError(int resId) {
    // Refreshes the box state after the base class shows the error.
    super.showRequestError(resId);
    updateErrorState();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Keys must match those read in onViewCreated.
    super.onSaveInstanceState(outState);
    outState.putString("id", id);
    outState.putBoolean("any_bool", anyBool);
  }

}
