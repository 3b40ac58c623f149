/*
 * Connects RegaPhoneFragment's view fields to the inflated layout and wires the Next button. Its
 * click handler performs the phone step itself: it clears focus, hides the keyboard, validates the
 * typed number through the presenter's registration params and, when the number is valid, starts
 * the server user check. Every lookup is required and fails if the view is missing, so the
 * constructor must run on the inflated layout. unbind nulls the fragment's view fields, detaches
 * the click listener and may be called only once.
 */
package com.evtario.sportpesa.authmodule.ui.rega;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util.view.ViewUtils;

import app.modules.ViewIds;
import app.auth.service.AuthService;
import app.auth.messages.LoadingOffAction;
import app.auth.messages.LoadingOnAction;
import app.auth.messages.RegistrationPresenter2;
import app.auth.messages.RegistrationStepSubscriber;
import app.auth.messages.RegistrationView2;
import app.settings.countries.CountryDialCodes;
import app.registration.util.EmailValidator;
import app.config.AppConfig;

import rx.subscriptions.CompositeSubscription;

public class RegaPhoneFragment_ViewBinding implements Unbinder {

  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  public RegaPhoneFragment target;
  /**
   * Kept so unbind can remove its click listener.
   */
  public View view7f0a01c1;

  public RegaPhoneFragment_ViewBinding(final RegaPhoneFragment target, View source) {
    this.target = target;

    target.clInputPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.cl_input_phone, "field 'clInputPhone'"), ViewIds.cl_input_phone, "field 'clInputPhone'", ConstraintLayout.class);
    target.tvInputHintPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_input_hint_phone, "field 'tvInputHintPhone'"), ViewIds.tv_input_hint_phone, "field 'tvInputHintPhone'", TextView.class);
    target.tvCountryCode = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_country_code, "field 'tvCountryCode'"), ViewIds.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.et_phone, "field 'etPhone'"), ViewIds.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.tvPhoneErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_phone_err, "field 'tvPhoneErr'"), ViewIds.tv_phone_err, "field 'tvPhoneErr'", TextView.class);
    View view = Utils.findRequiredView(source, ViewIds.btn_next_step, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, ViewIds.btn_next_step, "field 'btnNext'", Button.class);
    view7f0a01c1 = view;
    // The debouncing listener drops rapid repeat clicks, so one tap cannot start two checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        RegaPhoneFragment fragment = target;
        // Focus moves to the root view and leaves the field before the keyboard is hidden.
        ViewGroup group = ((ViewGroup) fragment.getView());
        if (group != null) {
          group.requestFocus();
        }
        fragment.etPhone.clearFocus();
        ViewUtils.hideKeyboard(fragment.getView());
        SettingsEditText etPhone = fragment.etPhone;
        // etPhone is null after unbind, so a click delivered late does nothing.
        if (etPhone != null) {
          // Validate the entered number, then check the user with the server
          RegistrationPresenter2 presenter = fragment.presenter;
          String txt = etPhone.getTxt();
          presenter.registrationParams.setUsr(txt);
          // Zero means valid; any other result is the string resource id that showUsrError
          // displays.
          int validateUsrRega = presenter.registrationParams.validateUsrRega();
          if (validateUsrRega != 0) {
            ((RegistrationView2) presenter.view).showUsrError(validateUsrRega);
          }
          // On failure the presenter's view also gets a live-chat error tagged with the
          // presenter's class name, and no request is sent.
          if (validateUsrRega != 0) {
            ((RegistrationView2) presenter.view).showLiveChatError(RegistrationPresenter2.class.getSimpleName());
          } else {
            // A local number without the country code gets the dial code prepended
            if (!AppConfig.isIom() && txt.length() == EmailValidator.PHONE_LENGTH) {
              // Example: if PHONE_LENGTH were 9 and the dial code "44", "712345678" would become
              // "44712345678"; input of any other length is sent as typed, and nothing is
              // prepended when AppConfig.isIom() is true.
              txt = CountryDialCodes.dialCode() + txt;
            }
            CompositeSubscription subscriptions = presenter.subscriptions;
            AuthService repository = presenter.authService;
            String apiV4V2 = ApiVersionDetector.getApiV4V2();
            // The check runs on the IO scheduler and delivers on the main thread. Loading turns on
            // at subscription and off on completion or error, and RegistrationStepSubscriber
            // receives the number exactly as sent. Adding it to the presenter's composite lets the
            // presenter unsubscribe it.
            subscriptions.add(repository.authUserApi.checkUser(apiV4V2, txt).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(new LoadingOnAction(presenter))
                .doOnTerminate(new LoadingOffAction(presenter))
                .subscribe(new RegistrationStepSubscriber(presenter, txt)));
          }
        }
      }
    });
  }

  @Override
  public void unbind() {
    RegaPhoneFragment target = this.target;
    // A second unbind fails fast rather than dereferencing cleared fields.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clInputPhone = null;
    target.tvInputHintPhone = null;
    target.tvCountryCode = null;
    target.etPhone = null;
    target.tvPhoneErr = null;
    target.btnNext = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    view7f0a01c1.setOnClickListener(null);
    view7f0a01c1 = null;
  }
}
