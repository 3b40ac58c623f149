/*
 * Binds a login screen's views and resources onto a LoginFragment and wires their listeners,
 * following the ButterKnife Unbinder pattern. The constructor looks up each required view by id
 * from the inflated root, casts it into a fragment field, and keeps the clickable ones in this
 * object's fields so their listeners can be detached later. Most clicks go to the fragment's
 * onViewClicked, while remember-me, live chat and the show-password toggle are handled inline.
 * unbind must run after the constructor and only once; it clears the fragment fields and listeners
 * and drops the references held here.
 */
package com.evtario.sportpesa.authmodule.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;
import app.modules.DrawableResources;
import app.modules.ViewIds;
import app.modules.StringIds;
import app.core.modules.auth.ColorIds;
import app.login.LoginPresenter;
import app.events.AppEvents;

public class LoginFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which then uses the null to detect a second call.
     */
    public LoginFragment fragment;

    /**
     * Each View field below is kept only so unbind can remove the listener attached in the
     * constructor; unbind calls methods on every one of them.
     */
    public View passwordView;
    public View rememberView;
    public View loginButtonView;
    public View forgotUsernameView;
    public View forgotPasswordView;
    public View fingerprintView;
    public View liveChatView;
    public View liveChatMsgView;
    public View showPwdView;
    public View closeView;
    public View registerView;

    public LoginFragment_ViewBinding(final LoginFragment fragment, View view) {
        this.fragment = fragment;

        // findRequiredView throws if the id is absent from the layout, and castView throws if the
        // view is not of the given class, so a layout mismatch fails here rather than at first
        // use.
        fragment.etPhone = Utils.castView(Utils.findRequiredView(view, ViewIds.et_phone, "field 'etPhone'"), ViewIds.et_phone, "field 'etPhone'", SettingsEditText.class);
        fragment.tvNew = Utils.castView(Utils.findRequiredView(view, ViewIds.tv_new, "field 'tvNew'"), ViewIds.tv_new, "field 'tvNew'", TextView.class);
        View view2 = Utils.findRequiredView(view, ViewIds.et_pwd, "field 'etPwd', method 'onPwdInputAction', and method 'onChangePwdInputText'");
        fragment.etPwd = Utils.castView(view2, ViewIds.et_pwd, "field 'etPwd'", SettingsEditText.class);
        this.passwordView = view2;
        ((TextView) view2).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                // Only the Done action is consumed: focus moves to the parent layout so the
                // password field loses it, the keyboard is hidden, and true is returned; any other
                // action returns false and gets the default handling.
                if (p1 == EditorInfo.IME_ACTION_DONE) {
                    ViewGroup rootLayout = fragment.parentLayout;
                    if (rootLayout != null) {
                        rootLayout.requestFocus();
                    }
                    ViewUtils.hideKeyboard(fragment.parentLayout);
                    return true;
                }
                return false;
            }
        });
        // Runs on both gaining and losing focus, because the focus flag is ignored.
        view2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                fragment.onChangePwdInputText();
            }
        });
        View view3 = Utils.findRequiredView(view, ViewIds.cb_remember, "field 'cbRemember' and method 'onRememberMeClick'");
        fragment.cbRemember = Utils.castView(view3, ViewIds.cb_remember, "field 'cbRemember'", CheckBox.class);
        this.rememberView = view3;
        // Debouncing listeners drop a repeated click until the first one has finished being
        // posted, so a double tap triggers one action.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Reads presenter directly from the fragment, so the presenter and its analytics
                // must be set before the first click.
                LoginPresenter presenter = fragment.presenter;
                // The checkbox state is read after the click has toggled it, so a tap that ticks
                // the box logs enabled as true.
                Boolean enabled = fragment.cbRemember.isChecked();
                Bundle bundle = new Bundle();
                // The Boolean is stored as a Serializable under the key "enabled" in a fresh
                // bundle for each click.
                bundle.putSerializable("enabled", enabled);
                presenter.analytics.logEventWithParams("remember_password", bundle);
            }
        });
        View view4 = Utils.findRequiredView(view, ViewIds.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        fragment.btnLogin = Utils.castView(view4, ViewIds.btn_login, "field 'btnLogin'", Button.class);
        this.loginButtonView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                // One handler serves login, forgot username, forgot password, fingerprint, close
                // and register; the fragment tells them apart by the view passed in.
                fragment.onViewClicked(clickedView);
            }
        });
        fragment.tvLoginTitle = Utils.castView(Utils.findRequiredView(view, ViewIds.tv_login_title, "field 'tvLoginTitle'"), ViewIds.tv_login_title, "field 'tvLoginTitle'", TextView.class);
        // The separators are stored as plain Views, so no cast is needed.
        fragment.vSeparator = Utils.findRequiredView(view, ViewIds.v_separator, "field 'vSeparator'");
        fragment.vSeparatorforgot = Utils.findRequiredView(view, ViewIds.v_separator_forgot, "field 'vSeparatorforgot'");
        View view5 = Utils.findRequiredView(view, ViewIds.tv_forgot_you_usr, "field 'tvForgotUsername' and method 'onViewClicked'");
        fragment.tvForgotUsername = Utils.castView(view5, ViewIds.tv_forgot_you_usr, "field 'tvForgotUsername'", TextView.class);
        this.forgotUsernameView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        View view6 = Utils.findRequiredView(view, ViewIds.tv_forgot_you_pwd, "field 'tvForgotPassword' and method 'onViewClicked'");
        fragment.tvForgotPassword = Utils.castView(view6, ViewIds.tv_forgot_you_pwd, "field 'tvForgotPassword'", TextView.class);
        this.forgotPasswordView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                fragment.onViewClicked(clickedView);
            }
        });
        View view7 = Utils.findRequiredView(view, ViewIds.img_fingerprint_pattern, "field 'imgFingerprintPattern' and method 'onViewClicked'");
        fragment.imgFingerprintPattern = Utils.castView(view7, ViewIds.img_fingerprint_pattern, "field 'imgFingerprintPattern'", ImageView.class);
        this.fingerprintView = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        fragment.llExcludedErr = Utils.castView(Utils.findRequiredView(view, ViewIds.ll_exclude_err, "field 'llExcludedErr'"), ViewIds.ll_exclude_err, "field 'llExcludedErr'", LinearLayout.class);
        // Looked up only so that missing views fail the binding
        LinearLayout rememberLayout = Utils.castView(Utils.findRequiredView(view, ViewIds.ll_remember, "field 'llRemember'"), ViewIds.ll_remember, "field 'llRemember'", LinearLayout.class);
        LinearLayout loginButtonLayout = Utils.castView(Utils.findRequiredView(view, ViewIds.ll_btn_login, "field 'llBtnLogin'"), ViewIds.ll_btn_login, "field 'llBtnLogin'", LinearLayout.class);
        LinearLayout inputsLayout = Utils.castView(Utils.findRequiredView(view, ViewIds.ll_inputs, "field 'llInputs'"), ViewIds.ll_inputs, "field 'llInputs'", LinearLayout.class);
        fragment.tvMail = Utils.castView(Utils.findRequiredView(view, ViewIds.tv_mail, "field 'tvMail'"), ViewIds.tv_mail, "field 'tvMail'", TextView.class);
        fragment.tvLogErr = Utils.castView(Utils.findRequiredView(view, ViewIds.tv_log_err, "field 'tvLogErr'"), ViewIds.tv_log_err, "field 'tvLogErr'", TextView.class);
        View view9 = Utils.findRequiredView(view, ViewIds.fab_live_chat, "field 'fabLiveChat' and method 'onLiveChatClick'");
        fragment.fabLiveChat = Utils.castView(view9, ViewIds.fab_live_chat, "field 'fabLiveChat'", FloatingActionButton.class);
        this.liveChatView = view9;
        view9.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                // Both the live chat button and the message text send the same broadcast with only
                // an action set; requireContext throws if the fragment is no longer attached when
                // the click arrives.
                fragment.requireContext().sendBroadcast(new Intent().setAction(AppEvents.OPEN_LIVE_CHAT));
            }
        });
        View view10 = Utils.findRequiredView(view, ViewIds.tv_lp_msg, "field 'tvLpMsg' and method 'onLiveChatClick'");
        fragment.tvLpMsg = Utils.castView(view10, ViewIds.tv_lp_msg, "field 'tvLpMsg'", TextView.class);
        this.liveChatMsgView = view10;
        view10.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                fragment.requireContext().sendBroadcast(new Intent().setAction(AppEvents.OPEN_LIVE_CHAT));
            }
        });
        // This view and the close and register views get listeners but no fragment field, so the
        // fragment cannot reach them directly.
        View view11 = Utils.findRequiredView(view, ViewIds.img_show_pwd, "method 'showHidePassword'");
        this.showPwdView = view11;
        view11.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clickedView) {
                // castParam casts the clicked view to ImageView and throws if it is another type;
                // the view is always the icon this listener is attached to.
                ImageView imgShowPwd = Utils.castParam(clickedView, "doClick", 0, "showHidePassword", 0,
                        ImageView.class);
                // A non-null transformation means the password is masked: clearing it reveals the
                // text and shows the hide icon, while setting a new PasswordTransformationMethod
                // masks it again and shows the show icon.
                if (fragment.etPwd.getTransformationMethod() != null) {
                    fragment.etPwd.setTransformationMethod(null);
                    imgShowPwd.setImageResource(DrawableResources.ic_pwd_hide);
                } else {
                    fragment.etPwd.setTransformationMethod(new PasswordTransformationMethod());
                    imgShowPwd.setImageResource(DrawableResources.ic_pwd_show);
                }

                // Changing the transformation method can move the cursor, so it is placed after
                // the last character, at the length of what getTxt returns.
                fragment.etPwd.setSelection(fragment.etPwd.getTxt()
                        .length());
            }
        });
        View view12 = Utils.findRequiredView(view, ViewIds.img_close, "method 'onViewClicked'");
        this.closeView = view12;
        view12.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });
        View view13 = Utils.findRequiredView(view, ViewIds.btn_register, "method 'onViewClicked'");
        this.registerView = view13;
        view13.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onViewClicked(p0);
            }
        });

        // Color and strings are resolved once from the root view's context and stored in the
        // fragment, so they keep the values they had at bind time.
        Context context = view.getContext();
        Resources res = context.getResources();
        // ContextCompat.getColor works across API levels and uses the context's theme for themed
        // colors.
        fragment.redErrClr = ContextCompat.getColor(context, ColorIds.red_err);
        fragment.userBlocked = res.getString(StringIds.user_blocked);
        fragment.customerCareEmail = res.getString(StringIds.cc_email);
        fragment.userBlocked2 = res.getString(StringIds.user_blocked2);
        fragment.loginToSP = res.getString(StringIds.login_to_sport_pesa);
        fragment.loginToFinix = res.getString(StringIds.login_to_finix);
    }

    @Override
    public void unbind() {
        // The fragment is copied to a local and the field cleared before anything else, so a
        // second unbind fails at once with IllegalStateException instead of clearing things twice.
        LoginFragment target = fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.fragment = null;

        // Only fields assigned in the constructor are nulled; the view and resource values such as
        // redErrClr and userBlocked stay on the fragment.
        target.etPhone = null;
        target.tvNew = null;
        target.etPwd = null;
        target.cbRemember = null;
        target.btnLogin = null;
        target.tvLoginTitle = null;
        target.vSeparator = null;
        target.vSeparatorforgot = null;
        target.tvForgotUsername = null;
        target.tvForgotPassword = null;
        target.imgFingerprintPattern = null;
        target.llExcludedErr = null;
        target.tvMail = null;
        target.tvLogErr = null;
        target.fabLiveChat = null;
        target.tvLpMsg = null;

        ((TextView) passwordView).setOnEditorActionListener(null);
        // The password view has two listeners, editor action and focus change, and both are
        // removed before its reference is dropped.
        passwordView.setOnFocusChangeListener(null);
        passwordView = null;
        // Removing each click listener breaks the listener's link back to the fragment, so the
        // views no longer keep the fragment alive.
        rememberView.setOnClickListener(null);
        rememberView = null;
        loginButtonView.setOnClickListener(null);
        loginButtonView = null;
        forgotUsernameView.setOnClickListener(null);
        forgotUsernameView = null;
        forgotPasswordView.setOnClickListener(null);
        forgotPasswordView = null;
        fingerprintView.setOnClickListener(null);
        fingerprintView = null;
        liveChatView.setOnClickListener(null);
        liveChatView = null;
        liveChatMsgView.setOnClickListener(null);
        liveChatMsgView = null;
        showPwdView.setOnClickListener(null);
        showPwdView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}
