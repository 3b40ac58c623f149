/*
 * Binds RegaPasswordFragment to its layout and holds the two click handlers for this step. The
 * constructor looks up ten views into the fragment's fields and loads the three strength colours.
 * It attaches a next-button handler that validates the password through the presenter, and a
 * toggle that shows or hides the password. unbind clears the view fields and both listeners, and
 * throws if it is called again.
 */
package com.evtario.sportpesa.authmodule.ui.rega;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;
import app.main.modules.auth.R;
import app.auth.messages.RegistrationView;
import app.auth.messages.RegistrationPresenter;
import app.config.AppConfig;

public class RegaPasswordFragment_ViewBinding implements Unbinder {
  public RegaPasswordFragment target;

  public View btnNextView, tv_show_hide_pwdView;

  public RegaPasswordFragment_ViewBinding(final RegaPasswordFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout, and castView throws if the view is
    // not of the expected class.
    view = Utils.findRequiredView(source, R.id.cl_input_pwd, "field 'clInputPwd'");
    target.clInputPwd = Utils.castView(view, R.id.cl_input_pwd, "field 'clInputPwd'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_input_hint_pwd, "field 'tvInputHintPwd'");
    target.tvInputHintPwd = Utils.castView(view, R.id.tv_input_hint_pwd, "field 'tvInputHintPwd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_instructions, "field 'tvPwdInstructions'");
    target.tvPwdInstructions = Utils.castView(view, R.id.tv_pwd_instructions, "field 'tvPwdInstructions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.et_pwd, "field 'etPwd'");
    target.etPwd = Utils.castView(view, R.id.et_pwd, "field 'etPwd'", SettingsEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_err, "field 'tvPwdErr'");
    target.tvPwdErr = Utils.castView(view, R.id.tv_pwd_err, "field 'tvPwdErr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_strength_value, "field 'tvStrengthValue'");
    target.tvStrengthValue = Utils.castView(view, R.id.tv_pwd_strength_value, "field 'tvStrengthValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pwd_strength, "field 'tvStrengthLbl'");
    target.tvStrengthLbl = Utils.castView(view, R.id.tv_pwd_strength, "field 'tvStrengthLbl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.pb_horizontal, "field 'pbHorizontal'");
    target.pbHorizontal = Utils.castView(view, R.id.pb_horizontal, "field 'pbHorizontal'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_pwd_rules, "field 'llPwdRules'");
    target.llPwdRules = Utils.castView(view, R.id.ll_pwd_rules, "field 'llPwdRules'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btnNext' and method 'onNextClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next_step, "field 'btnNext'", Button.class);
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Focus moves to the fragment's root view before the field clears its own focus, and the
        // keyboard is hidden before validation runs.
        ViewGroup container = ((ViewGroup) target.getView());
        if (container != null) {
          container.requestFocus();
        }
        target.etPwd.clearFocus();
        ViewUtils.hideKeyboard(target.getView());
        SettingsEditText etPwd = target.etPwd;
        if (etPwd != null) {
          // presenter must be set on the fragment before the next button is tapped, because the
          // handler uses it without a null check.
          RegistrationPresenter presenter = target.presenter;
          String username = target.username;
          String pwd = etPwd.getTxt();
          // validatePwd takes no argument, so the password is stored first. It returns 0 when the
          // password is valid, or otherwise a string resource id that is passed to showPwdError.
          presenter.registrationParams.setPwd(pwd);
          int errorMsgId = presenter.registrationParams.validatePwd();
          if (errorMsgId != 0) {
            ((RegistrationView) presenter.view).showPwdError(errorMsgId);
          }
          // An invalid password causes two calls in order: first the field error, then
          // showLiveChatError with the presenter's simple class name.
          boolean valid = errorMsgId == 0;
          if (!valid) {
            ((RegistrationView) presenter.view).showLiveChatError(RegistrationPresenter.class.getSimpleName());
          } else {
            // step name reported depends on the country flow
            String step;
            // Kenya, Tanzania and Iom log step2_password and South Africa logs step4_password, and
            // then the success callback receives the fragment's username and the typed password.
            if (AppConfig.isKenya() || AppConfig.isTanzania() || AppConfig.isIom()) {
              step = "step2_password";
            } else if (AppConfig.isSouthAfrica()) {
              step = "step4_password";
            } else {
              step = "";
            }
            presenter.repository.logEvent(step);
            ((RegistrationView) presenter.view).onRegaPasswordStepSuccess(username, pwd);
          }
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_show_hide_pwd, "method 'showHidePassword'");
    tv_show_hide_pwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        TextView tvShowHide = Utils.castParam(p0, "doClick", 0, "showHidePassword", 0, TextView.class);
        SettingsEditText etPwd = target.etPwd;
        // A null transformation method means the password is shown as plain text. A tap while it
        // is masked removes the masking and labels the toggle hide, and the next tap masks it
        // again and labels it show.
        if (etPwd.getTransformationMethod() != null) {
          etPwd.setTransformationMethod(null);
          tvShowHide.setText(R.string.hide);
          tvShowHide.setTextColor(target.getResources().getColor(R.color.black));
        } else {
          etPwd.setTransformationMethod(new PasswordTransformationMethod());
          tvShowHide.setText(R.string.show);
          tvShowHide.setTextColor(target.getResources().getColor(R.color.pwd_strength));
        }
        // Changing the transformation method can move the cursor, so it is placed back at the end
        // of the text.
        etPwd.setSelection(etPwd.getTxt().length());
      }
    });
    // The colours come from the source view's context and fill the fragment's BindColor fields.
    Context context = source.getContext();
    target.clrStrengthWeak = ContextCompat.getColor(context, R.color.pwd_strength_too_weak);
    target.clrStrengthAcceptable = ContextCompat.getColor(context, R.color.pwd_strength_acceptable);
    target.clrStrengthStrong = ContextCompat.getColor(context, R.color.pwd_strength_strong);
  }

  @Override
  public void unbind() {
    RegaPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; the colour values stay on the fragment.
    target.clInputPwd = null;
    target.tvInputHintPwd = null;
    target.tvPwdInstructions = null;
    target.etPwd = null;
    target.tvPwdErr = null;
    target.tvStrengthValue = null;
    target.tvStrengthLbl = null;
    target.pbHorizontal = null;
    target.llPwdRules = null;
    target.btnNext = null;

    btnNextView.setOnClickListener(null);
    btnNextView = null;
    tv_show_hide_pwdView.setOnClickListener(null);
    tv_show_hide_pwdView = null;
  }
}
