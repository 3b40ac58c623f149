/*
 * Binds the views of VerifyAccountFragment from the inflated layout and wires the Complete button,
 * whose click handler checks the code and phone number and then starts the verification request.
 * The constructor looks up each required view by id and stores it on the fragment, then reads a
 * color and a string resource into it. On a click, input is read from the fragment's fields and
 * checked against the presenter's registrationParams. It either shows errors through
 * presenter.view, or subscribes to tracker.registerStep2 and keeps that subscription in
 * presenter.subscriptions. unbind may run once after the constructor; it clears the stored views
 * and the click listener.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_ke;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;
import app.sports.core.auth.R;
import app.login.view.HideLoadingAction;
import app.login.view.ShowLoadingAction;
import app.login.view.RegistrationPresenter;
import app.login.view.VerifyAccountSubscriber;
import app.settings.countries.CountryDialCodes;
import app.registration.util.EmailValidator;
import app.registration.util.NullSafe;
import app.config.AppConfig;

public class VerifyAccountFragment_ViewBinding implements Unbinder {
  public VerifyAccountFragment target;

  /**
   * Kept so unbind can still remove the click listener after it has cleared the fragment's
   * btnComplete field.
   */
  public View btnCompleteView;

  public VerifyAccountFragment_ViewBinding(final VerifyAccountFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView and castView pair fails at bind time if the id is missing from source
    // or the view has another type, so the layout and the fields must stay in step.
    target.tvUwillReceive = Utils.castView(Utils.findRequiredView(source, R.id.tv_u_will_receive, "field 'tvUwillReceive'"), R.id.tv_u_will_receive, "field 'tvUwillReceive'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fill_rega_code, "field 'tvFillRegaCode'");
    Utils.castView(view, R.id.tv_fill_rega_code, "field 'tvFillRegaCode'", TextView.class);
    target.tvCountryCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode'"), R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.clInputPhone = Utils.castView(Utils.findRequiredView(source, R.id.cl_input_phone, "field 'clInputPhone'"), R.id.cl_input_phone, "field 'clInputPhone'", ConstraintLayout.class);
    target.tvInputHintPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_input_hint_phone, "field 'tvInputHintPhone'"), R.id.tv_input_hint_phone, "field 'tvInputHintPhone'", TextView.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.tvPhoneErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone_err, "field 'tvPhoneErr'"), R.id.tv_phone_err, "field 'tvPhoneErr'", TextView.class);
    target.clRegaCode = Utils.castView(Utils.findRequiredView(source, R.id.cl_rega_code, "field 'clRegaCode'"), R.id.cl_rega_code, "field 'clRegaCode'", ConstraintLayout.class);
    target.tvInputHintCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_input_hint_rega_code, "field 'tvInputHintCode'"), R.id.tv_input_hint_rega_code, "field 'tvInputHintCode'", TextView.class);
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", SettingsEditText.class);
    target.tvCodeErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_code_err, "field 'tvCodeErr'"), R.id.tv_code_err, "field 'tvCodeErr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onCompleteClick'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    btnCompleteView = view;
    // DebouncingOnClickListener ignores a tap that follows too closely on the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Focus moves to the fragment's root view before the keyboard is hidden, which takes it
        // off the phone and code fields.
        ViewGroup container = ((ViewGroup) target.getView());
        if (container != null) {
          container.requestFocus();
        }
        ViewUtils.hideKeyboard(target.getView());
        SettingsEditText etPhone = target.etPhone;
        // The handler does nothing if the fields are null, as they are once unbind has cleared
        // them.
        if (etPhone != null && target.etCode != null) {
          RegistrationPresenter presenter = target.accountPresenter;
          String phone = etPhone.getTxt();
          String code = target.etCode.getTxt();

          // An empty or null code gives err_input_empty, and any non-empty code passes here with
          // no length or format check.
          int codeErr = TextUtils.isEmpty(code) ? R.string.err_input_empty : 0;
          if (codeErr != 0) {
            presenter.view.showCodeConfirmErr(codeErr);
          }
          boolean codeValid = codeErr == 0;

          boolean valid;
          RegistrationParams params = presenter.registrationParams;
          if (params != null) {
            // The phone number was already entered in an earlier step
            valid = NullSafe.isNotBlank(params.getUsr()) & codeValid;
            // Both checks are evaluated because of the non-short-circuit &, and a blank stored
            // username makes the form invalid even when a code is present. The stored username
            // replaces the typed phone, so the phone field is ignored on this path.
            phone = presenter.registrationParams.getUsr();
          } else {
            int phoneErr;
            // The phone must be non-empty and pass EmailValidator.isValidPhoneNumber, and failing
            // either gives the 9 to 10 digit message.
            if (!TextUtils.isEmpty(phone) && EmailValidator.isValidPhoneNumber(phone)) {
              phoneErr = 0;
            } else {
              phoneErr = R.string.err_phone_number_9_10_digits_rega;
            }
            // These flavors need the exact length, with or without the leading zero
            if ((AppConfig.isPrimaryBuild() || AppConfig.isFinix())
                && (phone.startsWith("0") && phone.length() != EmailValidator.PHONE_LENGTH_WITH_ZERO
                    || !phone.startsWith("0") && phone.length() != EmailValidator.PHONE_LENGTH)) {
              // In the primary and Finix builds, a number starting with 0 must be exactly
              // PHONE_LENGTH_WITH_ZERO long and any other number exactly PHONE_LENGTH long. A
              // mismatch sets this message, replacing any error set above.
              phoneErr = R.string.err_phone_number_invalid;
            }
            if (phoneErr != 0) {
              presenter.view.showPhoneErr(phoneErr);
            }
            // Validity needs both a non-empty code and no phone error, and each failing error has
            // already been shown by this point.
            valid = codeValid & phoneErr == 0;
          }

          if (!valid) {
            // Invalid input on either path ends here and no request is made.
            presenter.view.showLiveChatError(RegistrationPresenter.class.getSimpleName());
          } else {
            // Outside the IOM build, a number exactly PHONE_LENGTH long gets the dial code put in
            // front of it. In the primary and Finix builds that means a number without a leading
            // zero. A number of any other length is sent as entered.
            if (!AppConfig.isIom() && phone.length() == EmailValidator.PHONE_LENGTH) {
              phone = CountryDialCodes.dialCode() + phone;
            }
            // The presenter keeps the subscription in its subscriptions. Loading is shown when the
            // request is subscribed and hidden when it completes or fails. VerifyAccountSubscriber
            // receives the final phone, including any dial code added above.
            presenter.subscriptions.add(presenter.tracker.registerStep2(phone, code)
                .doOnSubscribe(new ShowLoadingAction(presenter))
                .doOnTerminate(new HideLoadingAction(presenter))
                .subscribe(new VerifyAccountSubscriber(presenter, phone)));
          }
        }
      }
    });
    target.clVerifyAccount = Utils.castView(Utils.findRequiredView(source, R.id.cl_verify_account, "field 'clVerifyAccount'"), R.id.cl_verify_account, "field 'clVerifyAccount'", ConstraintLayout.class);

    // The color and string are read through the source view's context, so they follow that
    // context's theme and configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clrPhoneInfo = ContextCompat.getColor(context, R.color.phone_info_txt);
    target.sYouWillReceive = res.getString(R.string.ull_receive_code);
  }

  @Override
  public void unbind() {
    VerifyAccountFragment target = this.target;
    // A second call to unbind throws here instead of clearing a fragment that is already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUwillReceive = null;
    target.tvCountryCode = null;
    target.clInputPhone = null;
    target.tvInputHintPhone = null;
    target.etPhone = null;
    target.tvPhoneErr = null;
    target.clRegaCode = null;
    target.tvInputHintCode = null;
    target.etCode = null;
    target.tvCodeErr = null;
    target.btnComplete = null;
    target.clVerifyAccount = null;

    // Removing the listener drops the anonymous listener's reference to the fragment.
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
