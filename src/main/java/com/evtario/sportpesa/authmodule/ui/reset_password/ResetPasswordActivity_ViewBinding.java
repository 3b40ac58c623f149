/*
 * Binds the reset activity's pager and navigation icon from its layout and attaches debounced
 * click handlers that drive both steps. The navigation icon goes back from page 1 to page 0 and
 * closes the activity on any other page. Next checks the current page. On page 0 it passes the
 * step-one inputs to the step-one presenter. On page 1 it validates the step-two inputs through
 * the presenter's params, reports each failing field to the presenter's view, and sends the
 * step-two request only when every check passes. unbind releases the fields and listeners and
 * throws if it is called twice.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity_ViewBinding;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.utils.views.ViewPagerNonSwipeable;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.util.view.ViewUtils;

import app.modules.StringIds;
import app.modules.ViewIds;

import app.auth.resetpassword.HideLoadingForTokenAction;
import app.auth.resetpassword.ResetPasswordPresenter2;
import app.auth.resetpassword.ResetPasswordStep2Subscriber;
import app.auth.resetpassword.ShowLoadingForTokenAction;
import app.auth.service.AuthService;
import app.config.AppConfig;

import rx.Subscription;

public class ResetPasswordActivity_ViewBinding extends LiveChatBaseActivity_ViewBinding {

    public ResetPasswordActivity target;
    public View navIconView;
    public View nextButtonView;

    /**
     * The super call binds the base class's views first; findRequiredView throws if an id is
     * missing from source, and castView throws if the view has the wrong type.
     */
    public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
        super(target, source);

        this.target = target;

        target.vpResetPwd = Utils.castView(Utils.findRequiredView(source, ViewIds.vp_reset_pass,
                "field 'vpResetPwd'"),
                ViewIds.vp_reset_pass,
                "field 'vpResetPwd'",
                ViewPagerNonSwipeable.class
        );

        navIconView = Utils.findRequiredView(source, ViewIds.img_nav_icon,
                "field 'imgNavIcon' and method 'onNavigationClick'");
        target.imgNavIcon = Utils.castView(navIconView,
                ViewIds.img_nav_icon,
                "field 'imgNavIcon'",
                ImageView.class
        );
        navIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // On page 1 the icon acts as Back to step one; on page 0 it finishes the activity,
                // matching the back and close icons the activity sets.
                if (target.vpResetPwd.getCurrentItem() == 1) {
                    target.vpResetPwd.setCurrentItem(0);
                } else {
                    target.finish();
                }
            }
        });

        nextButtonView = Utils.findRequiredView(source, ViewIds.ll_next, "method 'onNextClicked'");
        nextButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                if (target.vpResetPwd.getCurrentItem() == 0) {
                    // Focus moves to the fragment root before the keyboard is hidden, so no input
                    // field keeps focus.
                    ResetPasswordStep1Fragment step1Fragment = target.step1Fragment;
                    ViewGroup rootView = step1Fragment.rootView;
                    if (rootView != null) {
                        rootView.requestFocus();
                    }
                    ViewUtils.hideKeyboard(step1Fragment.rootView);
                    // Hides any earlier error panel before the new attempt, so an old error does
                    // not stay on screen.
                    step1Fragment.llErr.setVisibility(View.GONE);
                    // The ID number is sent only when AppConfig.isSouthAfrica(); every other
                    // configuration passes an empty string.
                    step1Fragment.presenter.resetPassword(step1Fragment.etPhone.getTxt(),
                            step1Fragment.etPin.getTxt(),
                            AppConfig.isSouthAfrica() ? step1Fragment.etIdNumber.getTxt() : "",
                            false);
                } else {
                    ResetPasswordStep2Fragment step2Fragment = target.step2Fragment;
                    ViewGroup rootView = step2Fragment.rootView;
                    if (rootView != null) {
                        rootView.requestFocus();
                    }
                    ViewUtils.hideKeyboard(step2Fragment.rootView);
                    // Both step-two error views are hidden before revalidating.
                    step2Fragment.vError.setVisibility(View.GONE);
                    step2Fragment.llCustomerCareErr.setVisibility(View.GONE);

                    ResetPasswordPresenter2 presenter = step2Fragment.navigator;
                    String phone = step2Fragment.etPhone.getTxt();
                    String code = step2Fragment.etCode.getTxt();
                    String pwd = step2Fragment.etPwd.getTxt();
                    String confirmPwd = step2Fragment.etConfirmPwd.getTxt();
                    // presenter.params can be null here; a new object is made so the validators
                    // below have something to read. setPwd and setUsr then change this stored
                    // object, not a copy.
                    if (presenter.params == null) {
                        presenter.params = new ResetPasswordParams();
                    }
                    presenter.params.setPwd(pwd);
                    presenter.params.setUsr(phone);

                    // An empty code gives err_input_empty. Each check here treats 0 as no error
                    // and any other value as a string resource to show.
                    int codeErr = TextUtils.isEmpty(code) ? StringIds.err_input_empty : 0;
                    if (codeErr != 0) {
                        presenter.view.showCodeConfirmErr(codeErr);
                    }
                    // valid is combined with &= instead of returning early, so every failing field
                    // gets its error in the same pass. For example, an empty code and an invalid
                    // password both show errors.
                    boolean valid = codeErr == 0;

                    int usrErr = presenter.params.validateUsr();
                    if (usrErr != 0) {
                        presenter.view.showPhoneErrStep2(usrErr);
                    }
                    valid &= usrErr == 0;

                    int pwdErr = presenter.params.validatePwd();
                    if (pwdErr != 0) {
                        presenter.view.showPwdErrorStep2(pwdErr);
                    }
                    valid &= pwdErr == 0;

                    // When AppConfig.isIom() the confirm-password check is skipped, so valid
                    // depends only on the code, user and password.
                    if (!AppConfig.isIom()) {
                        int confirmPwdErr = presenter.params.validateConfirmPwd(confirmPwd);
                        if (confirmPwdErr != 0) {
                            presenter.view.showConfirmPwdError(confirmPwdErr);
                        }
                        valid &= confirmPwdErr == 0;
                    }

                    if (!valid) {
                        // If any check failed, no request is sent and the view gets the
                        // presenter's simple class name for its live-chat error.
                        presenter.view.showLiveChatError(ResetPasswordPresenter2.class.getSimpleName());
                    } else {
                        // The request gets its own params object: the phone value fills both usr
                        // and username, and the code is sent as otp.
                        ResetPasswordParams params = new ResetPasswordParams();
                        params.setUsr(phone);
                        params.setUsername(phone);
                        params.setPwd(pwd);
                        params.setOtp(code);
                        AuthService authService = presenter.authService;
                        String apiVersion = ApiVersionDetector.getApiVersion();
                        // The request runs on the io scheduler and results arrive on the main
                        // thread. Loading is shown on subscribe and hidden on terminate, which
                        // covers both success and error. The subscriber also receives the phone
                        // and password.
                        Subscription subscription = authService.authUserApi.resetPasswordStep2(apiVersion, params)
                                .subscribeOn(rx.schedulers.Schedulers.io())
                                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new ShowLoadingForTokenAction(presenter))
                                .doOnTerminate(new HideLoadingForTokenAction(presenter))
                                .subscribe(new ResetPasswordStep2Subscriber(presenter, phone, pwd));
                        // The subscription is stored in the presenter's subscriptions collection.
                        presenter.subscriptions.add(subscription);
                    }
                }
            }
        });
    }

    @Override
    public void unbind() {
        // Reading the target and then nulling it makes a second unbind throw.
        ResetPasswordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.vpResetPwd = null;
        target.imgNavIcon = null;

        // Listeners are removed before the view references are dropped, and the base class unbinds
        // its own views last.
        navIconView.setOnClickListener(null);
        navIconView = null;
        nextButtonView.setOnClickListener(null);
        nextButtonView = null;

        super.unbind();
    }
}
