/*
 * Binds the registration activity's views and wires its nav and next buttons, and both handlers
 * work only on the current pager page. The nav handler steps back one page, first resetting the
 * code page when leaving it, and closes the activity on the first page. The next handler checks
 * the current page's inputs through that page's presenter, showing every error found. Only when
 * all checks pass does it start the matching Rx registration call, whose subscription the
 * presenter stores. unbind nulls every bound field and detaches both listeners, and it may run
 * only once.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.authmodule.R;
import com.evtario.sportpesa.authmodule.data.params.RegistrationParams;
import com.evtario.sportpesa.authmodule.data.params.RegistrationZaParams;
import app.auth.register.HidePresenterLoadingAction;
import app.auth.register.HideRegisterLoadingAction;
import app.auth.register.RegisterPresenter;
import app.auth.register.RegisterPresenter2;
import app.auth.register.RegisterSubscriber;
import app.auth.register.RegisterSubscriber2;
import app.auth.register.RegisterView2;
import app.auth.register.RegistrationView;
import app.auth.register.ShowPresenterLoadingAction;
import app.auth.register.ShowRegisterLoadingAction;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import app.registration.util.NullSafe;
import com.evtario.sportpesa.utils.ValidationUtils;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;
import app.config.AppConfig;
import app.util.view.ViewUtils;

import rx.Subscription;

public class RegistrationActivity_ViewBinding extends LiveChatBaseActivity_ViewBinding {
  /**
   * The bound activity; unbind sets it to null and treats a null value as proof that unbinding
   * already happened.
   */
  public RegistrationActivity activity;

  /**
   * The clicked views are kept so unbind can detach their listeners.
   */
  public View navIconView;

  public View nextButtonView;

  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    super(target, source);

    this.activity = target;

    // findRequiredView throws if the layout lacks the id, and castView throws if the view is not
    // of the given class, so a mismatched layout fails at bind time rather than at click time.
    target.vpRega = Utils.castView(Utils.findRequiredView(source, R.id.vp_rega, "field 'vpRega'"), R.id.vp_rega, "field 'vpRega'", ViewPagerNonSwipeable.class);
    target.imgOval1 = Utils.castView(Utils.findRequiredView(source, R.id.img_oval_1, "field 'imgOval1'"), R.id.img_oval_1, "field 'imgOval1'", ImageView.class);
    target.imgOval2 = Utils.castView(Utils.findRequiredView(source, R.id.img_oval_2, "field 'imgOval2'"), R.id.img_oval_2, "field 'imgOval2'", ImageView.class);
    target.imgOval3 = Utils.castView(Utils.findRequiredView(source, R.id.img_oval_3, "field 'imgOval3'"), R.id.img_oval_3, "field 'imgOval3'", ImageView.class);
    target.tvRegAcc = Utils.castView(Utils.findRequiredView(source, R.id.tv_reg_acc, "field 'tvRegAcc'"), R.id.tv_reg_acc, "field 'tvRegAcc'", TextView.class);
    target.tvVerifyAccount = Utils.castView(Utils.findRequiredView(source, R.id.tv_verify_account, "field 'tvVerifyAccount'"), R.id.tv_verify_account, "field 'tvVerifyAccount'", TextView.class);
    target.tvVerifyIdentity = Utils.castView(Utils.findRequiredView(source, R.id.tv_verify_identity, "field 'tvVerifyIdentity'"), R.id.tv_verify_identity, "field 'tvVerifyIdentity'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line2, "field 'vLine2'");
    View view;
    view = Utils.findRequiredView(source, R.id.img_nav_icon, "field 'imgNavIcon' and method 'onBackCloseClicked'");
    target.imgNavIcon = Utils.castView(view, R.id.img_nav_icon, "field 'imgNavIcon'", ImageView.class);
    navIconView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // cannot step back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        RegistrationActivity activity = target;
        // Leaving the code page resets it: params and fields are cleared, and any callbacks still
        // pending on its handler are dropped, including the delayed CodeConfirmRunnable that
        // RequestCodeFragment posts, so none can fire after the user has gone back.
        if (activity.vpRega.getCurrentItem() == 1) {
          CodeConfirmFragment fragment = activity.codeConfirmFragment;
          if (fragment != null) {
            fragment.registrationParams = null;
            fragment.etPhone.setText("");
            fragment.etIdNumber.setText("");
            Handler codeHandler = fragment.handler;
            if (codeHandler != null) {
              codeHandler.removeCallbacksAndMessages(null);
            }
            fragment.llCustomerCareErr.setVisibility(View.GONE);
          }
          activity.vpRega.setCurrentItem(0);
          // The shared scroll view is moved to the top so the page shown starts at the top.
          activity.svAccountSetup.fullScroll(View.FOCUS_UP);
        } else if (activity.vpRega.getCurrentItem() == 2) {
          activity.vpRega.setCurrentItem(1);
          activity.svAccountSetup.fullScroll(View.FOCUS_UP);
        } else {
          // On the first page, back closes the registration screen.
          activity.finish();
        }
      }
    });
    target.ccRegistration = Utils.castView(Utils.findRequiredView(source, R.id.cc_registration, "field 'ccRegistration'"), R.id.cc_registration, "field 'ccRegistration'", ConstraintLayout.class);
    target.svAccountSetup = Utils.castView(Utils.findRequiredView(source, R.id.scrollview, "field 'svAccountSetup'"), R.id.scrollview, "field 'svAccountSetup'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.ll_next, "method 'onNextClicked'");
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        RegistrationActivity activity = target;
        int currentItem = activity.vpRega.getCurrentItem();
        // Validity is tracked as 0/1 ints and combined with &, so one failure keeps the result at
        // 0; idValid starts at 1 so checks that skip the ID count as passed.
        int idValid = 1;
        int checkResult = 0;
        if (currentItem == 0) {
          AccountFragment fragment = activity.accountFragment;
          // Focus is moved to the root layout, taking it off the text field, before the keyboard
          // is hidden.
          ViewGroup rootLayout = fragment.parentLayout;
          if (rootLayout != null) {
            rootLayout.requestFocus();
          }
          ViewUtils.hideKeyboard(fragment.parentLayout);
          // If any of these fields is unbound, the click does nothing beyond hiding the keyboard
          // and scrolling.
          if (fragment.etPhone != null && fragment.etPwd != null && fragment.etConfirmPwd != null) {
            fragment.vError.setVisibility(View.GONE);
            RegisterPresenter presenter = fragment.registrationPresenter;
            String phone = fragment.etPhone.getTxt();
            String pwd = fragment.etPwd.getTxt();
            String confirmPwd = fragment.etConfirmPwd.getTxt();
            // The one checkbox stands for both the over-18 and the terms flags.
            boolean checked = fragment.cbRemember.isChecked();
            String rafikiNumber = fragment.etRafikiNumber.getTxt();
            String idNumber = fragment.etIdNumber.getTxt();
            boolean isIdNumber = fragment.zaIdSelected;
            // Every input is copied into the presenter's params first, because the validators read
            // the params rather than the views.
            presenter.registrationParams.setUsr(phone);
            presenter.registrationParams.setPwd(pwd);
            presenter.registrationParams.setOver18(checked);
            presenter.registrationParams.setTerms(checked);
            presenter.registrationParams.setReferral(rafikiNumber);
            presenter.registrationParams.setIdNumber(idNumber);
            presenter.registrationParams.setPwdConfirm(confirmPwd);
            // Each validator returns 0 when valid, or else an error string resource to show; every
            // check runs even after a failure, so all field errors appear at once.
            int validateUsr = presenter.registrationParams.validateUsr();
            if (validateUsr != 0) {
              ((RegisterView2) presenter.view).showUsrError(validateUsr);
            }
            // Example: usr valid (1) and pwd invalid (0) give pwdValid 0, and it stays 0 through
            // the later & steps whatever they return.
            int usrValid = validateUsr == 0 ? 1 : 0;
            int validatePwd = presenter.registrationParams.validatePwd();
            if (validatePwd != 0) {
              ((RegisterView2) presenter.view).showPwdError(validatePwd);
            }
            int pwdValid = usrValid & (validatePwd == 0 ? 1 : 0);
            int validateConfirmPwd = presenter.registrationParams.validateConfirmPwd(confirmPwd);
            if (validateConfirmPwd != 0) {
              ((RegisterView2) presenter.view).showConfirmPwdError(validateConfirmPwd);
            }
            int confirmPwdValid = pwdValid & (validateConfirmPwd == 0 ? 1 : 0);
            int validateRafikiNumber = presenter.registrationParams.validateRafikiNumber();
            if (validateRafikiNumber != 0) {
              ((RegisterView2) presenter.view).showRafikiError(validateRafikiNumber);
            }
            int allValid = confirmPwdValid & (validateRafikiNumber == 0 ? 1 : 0);
            if (AppConfig.isSouthAfrica()) {
              // zaIdSelected chooses between the ID-number and passport validators, and both
              // report through showIdNumberError.
              if (isIdNumber) {
                int validateZaIdNumber = presenter.registrationParams.validateZaIdNumber();
                if (validateZaIdNumber != 0) {
                  ((RegisterView2) presenter.view).showIdNumberError(validateZaIdNumber);
                }
                if (validateZaIdNumber != 0) {
                  idValid = 0;
                }
              } else {
                int validatePassportNumber = presenter.registrationParams.validatePassportNumber();
                if (validatePassportNumber != 0) {
                  ((RegisterView2) presenter.view).showIdNumberError(validatePassportNumber);
                }
                if (validatePassportNumber != 0) {
                  idValid = 0;
                }
              }
              allValid &= idValid;
            }
            // An unchecked box shows the agreement error and leaves checkResult at 0, so the
            // request is blocked even if every field is valid.
            if (!checked) {
              ((RegisterView2) presenter.view).onAgreementError();
            } else {
              checkResult = allValid;
            }
            if (checkResult == 0) {
              ((RegisterView2) presenter.view).showLiveChatError(RegisterPresenter.class.getSimpleName());
            } else {
              // The loading state appears on subscribe and is hidden on completion or error;
              // RegisterSubscriber handles the reply, and the presenter keeps the subscription.
              presenter.subscriptions.add(presenter.userStore.registerStep1(ApiVersionDetector.getApiV4V2(), presenter.registrationParams)
                      .doOnSubscribe(new ShowRegisterLoadingAction(presenter))
                      .doOnTerminate(new HideRegisterLoadingAction(presenter)).subscribe(new RegisterSubscriber(presenter)));
            }
          }
        } else if (activity.vpRega.getCurrentItem() == 1) {
          CodeConfirmFragment fragment = activity.codeConfirmFragment;
          fragment.vError.setVisibility(View.GONE);
          fragment.llCustomerCareErr.setVisibility(View.GONE);
          ViewGroup rootLayout = fragment.parentLayout;
          if (rootLayout != null) {
            rootLayout.requestFocus();
          }
          ViewUtils.hideKeyboard(fragment.parentLayout);
          SettingsEditText etPhone = fragment.etPhone;
          if (etPhone != null && fragment.etCode != null && fragment.etIdNumber != null) {
            RegisterPresenter2 presenter = fragment.presenter;
            String phone = etPhone.getTxt();
            String code = fragment.etCode.getTxt();
            String idNumber = fragment.etIdNumber.getTxt();
            int codeError;
            // An empty code yields the empty-input error; this step checks no other property of
            // the code.
            if (TextUtils.isEmpty(code)) {
              codeError = R.string.err_input_empty;
            } else {
              codeError = 0;
            }
            if (codeError != 0) {
              ((RegistrationView) presenter.view).showCodeConfirmError(codeError);
            }
            int codeValid;
            if (codeError == 0) {
              codeValid = 1;
            } else {
              codeValid = 0;
            }
            RegistrationParams registrationParams = presenter.registrationParams;
            int isValid;
            String usr;
            // When stored params exist, their username must be non-blank and is used in place of
            // the phone field.
            if (registrationParams != null) {
              isValid = (NullSafe.isNotBlank(registrationParams.getUsr()) ? 1 : 0) & codeValid;
              usr = presenter.registrationParams.getUsr();
            } else {
              int phoneError;
              // Without stored params, the typed phone must be non-empty and pass the phone
              // validator; idValid is still 1 here, so a valid phone adds no further condition.
              if (!TextUtils.isEmpty(phone) && ValidationUtils.isValidPhoneNumber(phone)) {
                phoneError = 0;
              } else {
                phoneError = R.string.err_phone_number_10_12_digits;
              }
              if (phoneError != 0) {
                ((RegistrationView) presenter.view).showPhoneError(phoneError);
              }
              isValid = (phoneError != 0 ? 0 : idValid) & codeValid;
              usr = phone;
            }
            // checkResult is still 0 on this page, so it holds only the South Africa ID error, and
            // the ID must be non-empty.
            if (AppConfig.isSouthAfrica()) {
              if (TextUtils.isEmpty(idNumber)) {
                checkResult = R.string.err_input_empty;
              }
              if (checkResult != 0) {
                ((RegistrationView) presenter.view).showIdNumberError(checkResult);
              }
              isValid &= (checkResult == 0 ? 1 : 0);
            }
            if (isValid == 0) {
              ((RegistrationView) presenter.view).showLiveChatError(RegisterPresenter2.class.getSimpleName());
            } else {
              (presenter.registrationZaParams = new RegistrationZaParams()).setUsr(usr);
              presenter.registrationZaParams.setOtp(code);
              presenter.registrationZaParams.setIdNumber(idNumber);
              // South Africa sends the full params to registerStep2Za, while other regions send
              // only the username and code to registerStep2; both share the loading actions and
              // the RegisterSubscriber2 reply handler.
              Subscription subscription = (AppConfig.isSouthAfrica() ? presenter.authRepository.registerStep2Za(presenter.registrationZaParams)
                      : presenter.authRepository.registerStep2(usr, code))
                      .doOnSubscribe(new ShowPresenterLoadingAction(presenter)).doOnTerminate(new HidePresenterLoadingAction(presenter))
                      .subscribe(new RegisterSubscriber2(presenter, idNumber));
              presenter.subscriptions.add(subscription);
            }
          }
        } else {
          // Any other page is treated as the identity page, whose fragment exists only in South
          // Africa.
          VerifyIDFragment fragment = activity.verifyIdFragment;
          ViewGroup rootLayout = fragment.parentLayout;
          if (rootLayout != null) {
            rootLayout.requestFocus();
          }
          ViewUtils.hideKeyboard(fragment.parentLayout);
          // The text of the first checked radio option is registered; if none is checked, nothing
          // is sent.
          if (fragment.rb1.isChecked()) {
            fragment.presenter.register((String) fragment.tv1.getText());
          } else if (fragment.rb2.isChecked()) {
            fragment.presenter.register((String) fragment.tv2.getText());
          } else if (fragment.rb3.isChecked()) {
            fragment.presenter.register((String) fragment.tv3.getText());
          }
        }
        // Scrolls to the top after every next click, whether or not validation passed.
        activity.svAccountSetup.fullScroll(View.FOCUS_UP);
      }
    });
  }

  @Override
  public void unbind() {
    RegistrationActivity target = this.activity;
    // A second unbind call throws, because the activity reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.vpRega = null;
    target.imgOval1 = null;
    target.imgOval2 = null;
    target.imgOval3 = null;
    target.tvRegAcc = null;
    target.tvVerifyAccount = null;
    target.tvVerifyIdentity = null;
    target.vLine = null;
    target.vLine2 = null;
    target.imgNavIcon = null;
    target.ccRegistration = null;
    target.svAccountSetup = null;

    // Listeners are detached before the view references are dropped, so the click handlers cannot
    // run against a cleared activity.
    navIconView.setOnClickListener(null);
    navIconView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;

    super.unbind();
  }
}
