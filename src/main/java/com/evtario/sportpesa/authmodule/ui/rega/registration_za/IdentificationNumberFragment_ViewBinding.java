/*
 * Binds the identification page's input views and wires its Next button. The click stores the
 * typed number in the presenter's registration params and runs ZA ID or passport validation. It
 * then reports either an error or success through the presenter's view. unbind nulls the bound
 * fields and removes the click listener, and a second call throws.
 */
package com.evtario.sportpesa.authmodule.ui.rega.registration_za;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.modules.ViewIds;
import app.auth.registration.IdentificationView;
import app.auth.registration.RegistrationPresenter2;

import app.util.view.ViewUtils;

/**
 * Standalone Unbinder for the identification fragment; it does not extend a parent binding.
 */
public class IdentificationNumberFragment_ViewBinding implements Unbinder {
  public IdentificationNumberFragment target;

  /**
   * Kept only so unbind can detach the Next click listener.
   */
  public View viewBtnNextStep;

  public IdentificationNumberFragment_ViewBinding(final IdentificationNumberFragment target,
      View source) {
    this.target = target;

    View view;
    int id = ViewIds.cl_input;
    target.clInput = Utils.castView(Utils.findRequiredView(source, id, "field 'clInput'"), id, "field 'clInput'", ConstraintLayout.class);
    id = ViewIds.tv_input_hint;
    target.tvInputHint = Utils.castView(Utils.findRequiredView(source, id, "field 'tvInputHint'"), id, "field 'tvInputHint'", TextView.class);
    id = ViewIds.et_input;
    target.etInput = Utils.castView(Utils.findRequiredView(source, id, "field 'etInput'"), id, "field 'etInput'", SettingsEditText.class);
    id = ViewIds.tv_input_err;
    target.tvInputErr = Utils.castView(Utils.findRequiredView(source, id, "field 'tvInputErr'"), id, "field 'tvInputErr'", TextView.class);
    id = ViewIds.btn_next_step;
    view = Utils.findRequiredView(source, id, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, id, "field 'btnNext'", Button.class);
    viewBtnNextStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        IdentificationNumberFragment fragment = target;
        // Focus moves to the parent layout so the keyboard can be hidden from it.
        ViewGroup parentLayout = fragment.parentLayout;
        if (parentLayout != null) {
          parentLayout.requestFocus();
        }
        ViewUtils.hideKeyboard(fragment.parentLayout);
        SettingsEditText etInput = fragment.etInput;
        // After unbind etInput is null, so a late click does nothing.
        if (etInput != null) {
          RegistrationPresenter2 presenter = fragment.presenter;
          String idNumber = etInput.getTxt();
          boolean isZaIdNumber = fragment.isZaIdNumber;
          // The validators take no argument, so the number has to be stored in the params before
          // either runs.
          presenter.registrationParams.setIdNumber(idNumber);
          boolean valid;
          if (isZaIdNumber) {
            int error = presenter.registrationParams.validateZaIdNumber();
            // Zero means valid. Any other value is a string resource id that showIdNumberError
            // looks up.
            if (error != 0) {
              ((IdentificationView) presenter.view).showIdNumberError(error);
            }
            valid = error == 0;
          } else {
            int error = presenter.registrationParams.validatePassportNumber();
            if (error != 0) {
              ((IdentificationView) presenter.view).showIdNumberError(error);
            }
            valid = error == 0;
          }
          // An invalid input also triggers showLiveChatError, tagged with the presenter class
          // name. A valid one logs "step2_IDnumber" and reports the number and its type.
          if (!valid) {
            ((IdentificationView) presenter.view).showLiveChatError(RegistrationPresenter2.class.getSimpleName());
          } else {
            presenter.repository.logEvent("step2_IDnumber");
            ((IdentificationView) presenter.view).onIdentificationNumberStepSuccess(idNumber, isZaIdNumber);
          }
        }
      }
    });
  }

  /**
   * Throws on a second call; nulls the bound fields, then detaches the button listener.
   */
  @Override
  public void unbind() {
    IdentificationNumberFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.clInput = null;
    target.tvInputHint = null;
    target.etInput = null;
    target.tvInputErr = null;
    target.btnNext = null;

    viewBtnNextStep.setOnClickListener(null);
    viewBtnNextStep = null;
  }
}
