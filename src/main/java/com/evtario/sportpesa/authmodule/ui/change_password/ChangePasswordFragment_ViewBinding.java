/*
 * Connects ChangePasswordFragment to its layout. The constructor looks up each required view by id
 * in source, casts it and assigns the fragment's field, then attaches debounced click listeners to
 * the save button and the three eye icons. The save click clears focus, the keyboard and the
 * tooltip, and hides both error containers. It then validates the new password, the repeat field
 * (skipped under isIom) and the empty and same-as-old cases. Only if all pass does it send a
 * changePassword request through the presenter's authService. unbind nulls the fields and detaches
 * the listeners, and it may run only once.
 */
package com.evtario.sportpesa.authmodule.ui.change_password;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.commonmodule.utils.tooltip.Tooltip;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;
import app.modules.ViewIds;
import app.modules.StringIds;
import app.account.password.ResetPasswordPresenter;
import app.account.password.ResetPasswordView;
import app.account.password.LoadingOffAction;
import app.account.password.LoadingOnAction;
import app.account.password.PasswordSubscriber;
import app.auth.service.AuthService;
import app.config.AppConfig;
import app.preferences.AppPreferences;

import rx.subscriptions.CompositeSubscription;

/**
 * Implements butterknife's Unbinder so that the fragment can release its bindings through unbind.
 */
public class ChangePasswordFragment_ViewBinding implements Unbinder {
    public ChangePasswordFragment target;

    /**
     * These click source views are kept so that unbind can detach their listeners.
     */
    public View viewImgSave;
    public View viewImgShowPwd;
    public View viewImgShowNewPwd;
    public View viewImgShowRepeatNewPwd;

    /**
     * findRequiredView throws when an id is absent from source, and castView throws when the view
     * has a different type. The quoted field name appears in that exception message.
     */
    public ChangePasswordFragment_ViewBinding(final ChangePasswordFragment target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.castView(Utils.findRequiredView(source, ViewIds.toolbar, "field 'toolbar'"), ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
        target.svChangePwd = Utils.castView(Utils.findRequiredView(source, ViewIds.sv_change_pwd, "field 'svChangePwd'"), ViewIds.sv_change_pwd, "field 'svChangePwd'", ScrollView.class);
        target.tvPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_phone, "field 'tvPhone'"), ViewIds.tv_phone, "field 'tvPhone'", TextView.class);
        target.etOldPassword = Utils.castView(Utils.findRequiredView(source, ViewIds.et_old_password, "field 'etOldPassword'"), ViewIds.et_old_password, "field 'etOldPassword'", SettingsEditText.class);
        target.etNewPassword = Utils.castView(Utils.findRequiredView(source, ViewIds.et_new_password, "field 'etNewPassword'"), ViewIds.et_new_password, "field 'etNewPassword'", SettingsEditText.class);
        target.etRepeatNewPassword = Utils.castView(Utils.findRequiredView(source, ViewIds.et_repeat_new_password, "field 'etRepeatNewPassword'"), ViewIds.et_repeat_new_password, "field 'etRepeatNewPassword'", SettingsEditText.class);
        target.llRepeatNewPassword = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_repeat_pwd, "field 'llRepeatNewPassword'"), ViewIds.ll_repeat_pwd, "field 'llRepeatNewPassword'", LinearLayout.class);
        target.llErr = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_err, "field 'llErr'"), ViewIds.ll_err, "field 'llErr'", LinearLayout.class);
        target.tvErrTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_title_err, "field 'tvErrTitle'"), ViewIds.tv_title_err, "field 'tvErrTitle'", TextView.class);
        target.tvErrDesc = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_desc_err, "field 'tvErrDesc'"), ViewIds.tv_desc_err, "field 'tvErrDesc'", TextView.class);
        target.vError = Utils.castView(Utils.findRequiredView(source, ViewIds.v_error, "field 'vError'"), ViewIds.v_error, "field 'vError'", ViewGroup.class);
        target.tvTitleErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_title, "field 'tvTitleErr'"), ViewIds.tv_err_title, "field 'tvTitleErr'", TextView.class);
        target.tvDescErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_error, "field 'tvDescErr'"), ViewIds.tv_error, "field 'tvDescErr'", TextView.class);

        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // pending, which limits double submission.
        view = Utils.findRequiredView(source, ViewIds.img_save, "method 'onViewClicked'");
        viewImgSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Clear focus, keyboard and tooltip before validating
                ViewGroup parentLayout = target.parentLayout;
                // Focus moves only when parentLayout exists, but hideKeyboard is handed the field
                // regardless.
                if (parentLayout != null) {
                    parentLayout.requestFocus();
                }
                ViewUtils.hideKeyboard(target.parentLayout);
                Tooltip tooltip = target.tooltip;
                if (tooltip != null) {
                    tooltip.dismiss();
                }
                // Both containers are hidden so that an error from an earlier attempt does not
                // stay visible next to a new result.
                target.llErr.setVisibility(View.GONE);
                target.vError.setVisibility(View.GONE);
                ResetPasswordPresenter presenter = target.presenter;
                String oldPassword = target.etOldPassword.getTxt();
                String newPassword = target.etNewPassword.getTxt();
                String repeatPassword = target.etRepeatNewPassword.getTxt();
                // A result of 0 means the password passes; otherwise it is a string id shown
                // through the presenter's ResetPasswordView. For example, a failing new password
                // only shows that error: no match check and no request follow.
                int passwordError = ViewUtils.validatePassword(newPassword);
                if (passwordError != 0) {
                    ((ResetPasswordView) presenter.view).showPasswordError(passwordError);
                }
                if (passwordError == 0) {
                    // The repeat field is hidden on IOM
                    if (!AppConfig.isIom()) {
                        // The repeat text is the first argument. A non-zero result shows an inline
                        // error on the repeat field and returns before any request is made.
                        int repeatError = ViewUtils.validatePasswordsMatch(repeatPassword, newPassword);
                        if (repeatError != 0) {
                            ((ResetPasswordView) presenter.view).showConfirmPasswordError(repeatError);
                        }
                        if (repeatError != 0) {
                            return;
                        }
                    }
                    int error;
                    // An empty new password maps to err_password_empty, and a new password equal
                    // to the old one maps to err_old_and_new_pass_same. Any other value yields 0
                    // and lets the request proceed.
                    if (TextUtils.isEmpty(newPassword)) {
                        error = StringIds.err_password_empty;
                    } else if (oldPassword.equals(newPassword)) {
                        error = StringIds.err_old_and_new_pass_same;
                    } else {
                        error = 0;
                    }
                    if (error != 0) {
                        ((ResetPasswordView) presenter.view).showPasswordError(error);
                    }
                    if (error == 0) {
                        // The request takes the api version, the user id and the token from
                        // AppPreferences; getUser() must be non-null at this point. The call runs
                        // on the io scheduler and delivers on the main thread. Loading is switched
                        // on at subscribe and off on both success and error, and
                        // PasswordSubscriber handles the result. Adding the subscription to the
                        // presenter's subscriptions lets the presenter cancel it together with its
                        // others.
                        CompositeSubscription subscriptions = presenter.subscriptions;
                        AuthService authService = presenter.authService;
                        String apiVersion = ApiVersionDetector.getApiVersion();
                        String accessToken = ((AppPreferences) presenter.preferences).getToken();
                        String userId = ((AppPreferences) presenter.preferences).getUser().getUserId();
                        subscriptions.add(authService.authUserApi.changePassword(apiVersion, userId, accessToken, oldPassword, newPassword)
                                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                .doOnSubscribe(new LoadingOnAction(presenter)).doOnTerminate(new LoadingOffAction(presenter))
                                .subscribe(new PasswordSubscriber(presenter)));
                    }
                }
            }
        });

        view = Utils.findRequiredView(source, ViewIds.img_show_pwd, "method 'showHidePassword'");
        viewImgShowPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // castParam casts the clicked view to ImageView and throws if it is some other
                // type; the three eye icons share this path.
                target.showHidePassword(Utils.castParam(view, "doClick", 0, "showHidePassword", 0, ImageView.class));
            }
        });

        view = Utils.findRequiredView(source, ViewIds.img_show_new_pwd, "method 'showHidePassword'");
        viewImgShowNewPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showHidePassword(Utils.castParam(view, "doClick", 0, "showHidePassword", 0, ImageView.class));
            }
        });

        view = Utils.findRequiredView(source, ViewIds.img_show_repeat_new_pwd, "method 'showHidePassword'");
        viewImgShowRepeatNewPwd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.showHidePassword(Utils.castParam(view, "doClick", 0, "showHidePassword", 0, ImageView.class));
            }
        });
    }

    @Override
    public void unbind() {
        ChangePasswordFragment target = this.target;
        // this.target is set to null right after the check, so a second unbind call throws instead
        // of touching the views again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point the fragment's view fields are null, so late callbacks must not reach
        // them.
        target.toolbar = null;
        target.svChangePwd = null;
        target.tvPhone = null;
        target.etOldPassword = null;
        target.etNewPassword = null;
        target.etRepeatNewPassword = null;
        target.llRepeatNewPassword = null;
        target.llErr = null;
        target.tvErrTitle = null;
        target.tvErrDesc = null;
        target.vError = null;
        target.tvTitleErr = null;
        target.tvDescErr = null;

        // Removing the listeners stops the views from keeping this binding, and through it the
        // fragment, reachable.
        viewImgSave.setOnClickListener(null);
        viewImgSave = null;
        viewImgShowPwd.setOnClickListener(null);
        viewImgShowPwd = null;
        viewImgShowNewPwd.setOnClickListener(null);
        viewImgShowNewPwd = null;
        viewImgShowRepeatNewPwd.setOnClickListener(null);
        viewImgShowRepeatNewPwd = null;
    }
}
