/*
 * Binds VerifyAccountZAFragment's layout. The constructor looks up each required view by id in the
 * source view, checks its type and stores it on the fragment, then wires two debounced click
 * handlers and copies a colour and two strings from resources. The next-step handler checks the
 * code, the phone or stored user name, and the ID number, and reports each error through the
 * presenter's view. Only when all of them pass does it build RegistrationZaParams and subscribe to
 * the second registration step. The request-code handler either opens a code dialog or asks
 * requestCodePresenter to send a code, and unbind clears the bound fields and both listeners.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;

import app.auth.registration.HideLoadingCallback;
import app.auth.registration.RegistrationPresenter4;
import app.auth.registration.RegistrationSubscriber3;
import app.auth.registration.ShowLoadingCallback;
import app.registration.flow.za.VerifyAccountResultHandler;
import app.settings.countries.CountryDialCodes;
import app.registration.util.EmailValidator;
import app.registration.util.NullSafe;
import app.config.AppConfig;

public class VerifyAccountZAFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bound views; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  public VerifyAccountZAFragment target;

  /**
   * Next-step button, kept so unbind can detach its click listener.
   */
  public View view1;

  /**
   * Request-code text view, kept for the same reason as view1.
   */
  public View view2;

  /**
   * Every lookup goes through findRequiredView, so a layout lacking any of these ids throws here
   * with a message naming the field, instead of leaving a null field on the fragment.
   */
  public VerifyAccountZAFragment_ViewBinding(final VerifyAccountZAFragment target, View source) {
    this.target = target;

    View view;
    target.tvUwillReceive = Utils.castView(Utils.findRequiredView(source, R.id.tv_u_will_receive, "field 'tvUwillReceive'"), R.id.tv_u_will_receive, "field 'tvUwillReceive'", TextView.class);
    // Looked up and type-checked only; the view is not kept on the fragment
    Utils.castView(Utils.findRequiredView(source, R.id.tv_fill_rega_code, "field 'tvFillRegaCode'"), R.id.tv_fill_rega_code, "field 'tvFillRegaCode'", TextView.class);
    target.tvIdentificationNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_identification_number, "field 'tvIdentificationNumber'"), R.id.tv_identification_number, "field 'tvIdentificationNumber'", TextView.class);
    target.clZaIdOrPassport = Utils.castView(Utils.findRequiredView(source, R.id.cl_za_id_or_passport, "field 'clZaIdOrPassport'"), R.id.cl_za_id_or_passport, "field 'clZaIdOrPassport'", ConstraintLayout.class);
    target.tvInputHintZaIdOrPassport = Utils.castView(Utils.findRequiredView(source, R.id.tv_input_hint_za_id_or_passport, "field 'tvInputHintZaIdOrPassport'"), R.id.tv_input_hint_za_id_or_passport, "field 'tvInputHintZaIdOrPassport'", TextView.class);
    target.etZaIdOrPassport = Utils.castView(Utils.findRequiredView(source, R.id.et_za_id_or_passport, "field 'etZaIdOrPassport'"), R.id.et_za_id_or_passport, "field 'etZaIdOrPassport'", SettingsEditText.class);
    target.tvZaIdOrPassportErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_za_id_or_passport_err, "field 'tvZaIdOrPassportErr'"), R.id.tv_za_id_or_passport_err, "field 'tvZaIdOrPassportErr'", TextView.class);
    target.clInputPhone = Utils.castView(Utils.findRequiredView(source, R.id.cl_input_phone, "field 'clInputPhone'"), R.id.cl_input_phone, "field 'clInputPhone'", ConstraintLayout.class);
    target.tvInputHintPhone = Utils.castView(Utils.findRequiredView(source, R.id.tv_input_hint_phone, "field 'tvInputHintPhone'"), R.id.tv_input_hint_phone, "field 'tvInputHintPhone'", TextView.class);
    target.etPhone = Utils.castView(Utils.findRequiredView(source, R.id.et_phone, "field 'etPhone'"), R.id.et_phone, "field 'etPhone'", SettingsEditText.class);
    target.tvPhoneErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_phone_err, "field 'tvPhoneErr'"), R.id.tv_phone_err, "field 'tvPhoneErr'", TextView.class);
    target.clRegaCode = Utils.castView(Utils.findRequiredView(source, R.id.cl_rega_code, "field 'clRegaCode'"), R.id.cl_rega_code, "field 'clRegaCode'", ConstraintLayout.class);
    target.tvInputHintCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_input_hint_rega_code, "field 'tvInputHintCode'"), R.id.tv_input_hint_rega_code, "field 'tvInputHintCode'", TextView.class);
    target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", SettingsEditText.class);
    target.tvCodeErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_code_err, "field 'tvCodeErr'"), R.id.tv_code_err, "field 'tvCodeErr'", TextView.class);
    target.tvCountryCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_country_code, "field 'tvCountryCode'"), R.id.tv_country_code, "field 'tvCountryCode'", TextView.class);
    target.llCustomerCareErr = Utils.castView(Utils.findRequiredView(source, R.id.ll_customer_care_err, "field 'llCustomerCareErr'"), R.id.ll_customer_care_err, "field 'llCustomerCareErr'", LinearLayout.class);
    target.tvCustomerCareErr = Utils.castView(Utils.findRequiredView(source, R.id.tv_customer_care_err, "field 'tvCustomerCareErr'"), R.id.tv_customer_care_err, "field 'tvCustomerCareErr'", TextView.class);
    target.tvErrorTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_err_title, "field 'tvErrorTitle'"), R.id.tv_err_title, "field 'tvErrorTitle'", TextView.class);
    target.tvErrorDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_error, "field 'tvErrorDesc'"), R.id.tv_error, "field 'tvErrorDesc'", TextView.class);
    target.vError = Utils.castView(Utils.findRequiredView(source, R.id.v_error, "field 'vError'"), R.id.v_error, "field 'vError'", ViewGroup.class);
    // This view is both stored on the fragment and given a click handler, so the raw View is held
    // in view before it is cast.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next_step, "field 'btnNext'", Button.class);
    view1 = view;
    // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not
    // submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Focus moves to the parent layout so no edit text keeps it before the keyboard is hidden,
        // and both error banners are hidden so only this pass's results show.
        ViewGroup parentLayout = target.parentLayout;
        if (parentLayout != null) {
          parentLayout.requestFocus();
        }
        ViewUtils.hideKeyboard(target.parentLayout);
        target.vError.setVisibility(View.GONE);
        target.llCustomerCareErr.setVisibility(View.GONE);
        // All checking is skipped when the phone or code field is null, as it is after unbind.
        if (target.etPhone != null && target.etCode != null) {
          RegistrationParams registrationParams = target.registrationParams;
          String idNumber;
          // When the fragment holds registration params, the ID comes from them and the ID field's
          // text is ignored.
          if (registrationParams != null) {
            idNumber = registrationParams.getIdNumber();
          } else {
            idNumber = target.etZaIdOrPassport.getTxt();
          }
          RegistrationPresenter4 presenter = target.presenter;
          String phone = target.etPhone.getTxt();
          String code = target.etCode.getTxt();

          // Only emptiness is checked for the code; an empty code gives err_input_empty.
          int codeError = TextUtils.isEmpty(code) ? R.string.err_input_empty : 0;
          if (codeError != 0) {
            presenter.view.showCodeConfirmErr(codeError);
          }
          boolean codeValid = codeError == 0;

          boolean valid;
          String usr;
          // This is the presenter's own registrationParams, separate from the fragment's. When it
          // is set the phone field is not checked at all, and the stored user name only has to be
          // non-blank.
          if (presenter.registrationParams != null) {
            valid = codeValid & NullSafe.isNotBlank(presenter.registrationParams.getUsr());
            usr = presenter.registrationParams.getUsr();
          } else {
            int phoneError;
            // The phone must be non-empty and pass isValidPhoneNumber, or else it gets
            // err_phone_number_9_10_digits_rega before its length is looked at.
            if (!TextUtils.isEmpty(phone) && EmailValidator.isValidPhoneNumber(phone)) {
              // && binds tighter than ||, so a number starting with 0 must have exactly
              // PHONE_LENGTH_WITH_ZERO characters and any other number exactly PHONE_LENGTH.
              // Otherwise it gets err_phone_number_invalid.
              if (phone.startsWith("0") && phone.length() != EmailValidator.PHONE_LENGTH_WITH_ZERO
                  || !phone.startsWith("0") && phone.length() != EmailValidator.PHONE_LENGTH) {
                phoneError = R.string.err_phone_number_invalid;
              } else {
                phoneError = 0;
              }
            } else {
              phoneError = R.string.err_phone_number_9_10_digits_rega;
            }
            if (phoneError != 0) {
              presenter.view.showPhoneErr(phoneError);
            }
            valid = codeValid & phoneError == 0;
            usr = phone;
          }

          // The three ID checks run in order and a later match overwrites an earlier error, so
          // only one ID error is shown. An empty ID gets err_input_empty unless
          // isValidIdNumberLength also rejects it. An ID of exactly ID_NUMBER_LENGTH characters
          // that fails isValidIdNumber ends as err_id_not_valid.
          int idError = TextUtils.isEmpty(idNumber) ? R.string.err_input_empty : 0;
          if (!EmailValidator.isValidIdNumberLength(idNumber)) {
            idError = R.string.err_id_number_max_length;
          }
          if (idNumber.length() == EmailValidator.ID_NUMBER_LENGTH && !EmailValidator.isValidIdNumber(idNumber)) {
            idError = R.string.err_id_not_valid;
          }
          if (idError != 0) {
            presenter.view.showPassportZaIdErr(idError);
          }

          // If any check failed, the live-chat error is shown as well, tagged with the presenter's
          // simple class name, and nothing is sent. Field errors were already shown above, so
          // several can appear together.
          if (!(valid & idError == 0)) {
            presenter.view.showLiveChatError(RegistrationPresenter4.class.getSimpleName());
          } else {
            // Numbers entered without the leading zero get the dial code in front
            if (!AppConfig.isIom() && usr.length() == EmailValidator.PHONE_LENGTH) {
              // The prefix also applies to a user name taken from presenter.registrationParams
              // that has PHONE_LENGTH characters; when AppConfig.isIom() is true, usr is sent
              // unchanged.
              usr = CountryDialCodes.dialCode() + usr;
            }
            // Each valid submit replaces the presenter's RegistrationZaParams with a fresh one
            // holding usr (possibly prefixed), the code as OTP, and the ID.
            presenter.registrationZaParams = new RegistrationZaParams();
            presenter.registrationZaParams.setUsr(usr);
            presenter.registrationZaParams.setOtp(code);
            presenter.registrationZaParams.setIdNumber(idNumber);
            // The loading indicator shows on subscribe and hides on terminate, which covers both
            // success and error. The subscriber receives both the raw phone text and the final
            // usr.
            presenter.subscriptions.add(presenter.userManager.registerStep2Za(presenter.registrationZaParams)
                .doOnSubscribe(new ShowLoadingCallback(presenter))
                .doOnTerminate(new HideLoadingCallback(presenter))
                .subscribe(new RegistrationSubscriber3(presenter, phone, idNumber, usr)));
          }
        }
      }
    });
    target.tvForgotRegaCode = Utils.castView(Utils.findRequiredView(source, R.id.tv_forgot_rega_code, "field 'tvForgotRegaCode'"), R.id.tv_forgot_rega_code, "field 'tvForgotRegaCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_request_rega_code, "field 'tvRequestRegaCode' and method 'onViewClick'");
    target.tvRequestRegaCode = Utils.castView(view, R.id.tv_request_rega_code, "field 'tvRequestRegaCode'", TextView.class);
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Clears both error banners first, as the next-step handler does.
        target.vError.setVisibility(View.GONE);
        target.llCustomerCareErr.setVisibility(View.GONE);
        SettingsEditText etZaIdOrPassport = target.etZaIdOrPassport;
        // Both inputs valid: ask for the code in a dialog, otherwise let the presenter handle it
        if (etZaIdOrPassport.isEnabled() && target.etPhone.isEnabled()) {
          String idNumber = etZaIdOrPassport.getTxt();
          String phone = target.etPhone.getTxt();
          // The dialog gets the ID under "id" and the phone under "content". It cannot be
          // cancelled, reports back through a VerifyAccountResultHandler wrapping this fragment,
          // and is shown on the fragment's child fragment manager.
          RequestCodeDialogFragment dialog = new RequestCodeDialogFragment();
          Bundle args = new Bundle();
          args.putString("id", idNumber);
          args.putString("content", phone);
          dialog.setArguments(args);
          if (!dialog.isAdded()) {
            dialog.setCancelable(false);
            dialog.callback = new VerifyAccountResultHandler(target);
            dialog.show(target.getChildFragmentManager(), "");
          }
        } else {
          // Stored registration params win over the field text, just as for the ID in the
          // next-step handler.
          RegistrationParams registrationParams = target.registrationParams;
          if (registrationParams != null) {
            target.requestCodePresenter.submitRegistration(registrationParams.getIdNumber(), target.registrationParams.getUsr());
          } else {
            target.requestCodePresenter.submitRegistration(etZaIdOrPassport.getTxt(), target.etPhone.getTxt());
          }
        }
      }
    });
    target.llRegaCodeSent = Utils.castView(Utils.findRequiredView(source, R.id.ll_rega_code_sent, "field 'llRegaCodeSent'"), R.id.ll_rega_code_sent, "field 'llRegaCodeSent'", LinearLayout.class);
    // The colour and the two strings are resolved once, from the source view's context at bind
    // time; unbind leaves them as they are.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.clrPhoneInfo = ContextCompat.getColor(context, R.color.phone_info_txt);
    target.sYouWillReceive = res.getString(R.string.ull_receive_code);
    target.sIdentificationNumber = res.getString(R.string.identification_number);
  }

  @Override
  public void unbind() {
    // target is read into a local before the field is nulled, so a second unbind call finds null
    // and throws IllegalStateException.
    VerifyAccountZAFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUwillReceive = null;
    target.tvIdentificationNumber = null;
    target.clZaIdOrPassport = null;
    target.tvInputHintZaIdOrPassport = null;
    target.etZaIdOrPassport = null;
    target.tvZaIdOrPassportErr = null;
    target.clInputPhone = null;
    target.tvInputHintPhone = null;
    target.etPhone = null;
    target.tvPhoneErr = null;
    target.clRegaCode = null;
    target.tvInputHintCode = null;
    target.etCode = null;
    target.tvCodeErr = null;
    target.tvCountryCode = null;
    target.llCustomerCareErr = null;
    target.tvCustomerCareErr = null;
    target.tvErrorTitle = null;
    target.tvErrorDesc = null;
    target.vError = null;
    target.btnNext = null;
    target.tvForgotRegaCode = null;
    target.tvRequestRegaCode = null;
    target.llRegaCodeSent = null;

    // Removing the listeners drops the references that the anonymous handlers hold to the fragment
    // through target.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
