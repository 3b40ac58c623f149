/*
 * Binds the step-one fragment's views from its layout, adds an IME Done handler to the PIN field
 * and a debounced click handler to the already-reset link, and fills in the localized reset title.
 * The link skips the step-one request. It resets the step-two fragment to an empty, editable phone
 * field, clears the navigator's params, shows or hides the Kenya-only rows and switches the
 * activity's pager to page 1. unbind nulls every bound field and listener and throws if it is
 * called twice.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.content.res.Resources;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import app.util.view.ViewUtils;

import app.modules.StringIds;
import app.modules.ViewIds;
import app.config.AppConfig;

public class ResetPasswordStep1Fragment_ViewBinding implements Unbinder {

    public ResetPasswordStep1Fragment target;

    public View pinView;
    public View alreadyResetView;

    /**
     * findRequiredView throws if an id is missing from source, and castView throws on a wrong view
     * type, so the layout must contain every view bound here.
     */
    public ResetPasswordStep1Fragment_ViewBinding(final ResetPasswordStep1Fragment target, View source) {

        this.target = target;

        target.llErr= Utils.castView(Utils.findRequiredView(source, ViewIds.ll_err,
                "field 'llErr'"),
                ViewIds.ll_err,
                "field 'llErr'",
                LinearLayout.class
        );

        target.tvTitleErr = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_title_err,
                "field 'tvTitleErr'"),
                ViewIds.tv_title_err,
                "field 'tvTitleErr'",
                TextView.class
        );

        target.tvDescErr= Utils.castView(Utils.findRequiredView(source, ViewIds.tv_desc_err,
                "field 'tvDescErr'"),
                ViewIds.tv_desc_err,
                "field 'tvDescErr'",
                TextView.class
        );

        target.etPhone = Utils.castView(Utils.findRequiredView(source, ViewIds.et_phone,
                "field 'etPhone'"),
                ViewIds.et_phone,
                "field 'etPhone'",
                SettingsEditText.class
        );

        pinView = Utils.findRequiredView(source, ViewIds.et_pin,
                "field 'etPin' and method 'onInputAction'");
        target.etPin = Utils.castView(pinView, ViewIds.et_pin,
                "field 'etPin'",
                SettingsEditText.class
        );

        ((TextView) pinView).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled;
                // Only Done is handled: focus moves to the root and the keyboard closes. Any other
                // action returns false so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    ViewGroup rootView = target.rootView;
                    if (rootView != null) {
                        rootView.requestFocus();
                    }
                    ViewUtils.hideKeyboard(target.rootView);
                    handled = true;
                } else {
                    handled = false;
                }
                return handled;
            }
        });

        target.etIdNumber = Utils.castView(Utils.findRequiredView(source, ViewIds.et_za_id,
                "field 'etIdNumber'"),
                ViewIds.et_za_id,
                "field 'etIdNumber'",
                SettingsEditText.class
        );

        target.tvSmsWillSend = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_sms_will_send,
                "field 'tvSmsWillSend'"),
                ViewIds.tv_sms_will_send,
                "field 'tvSmsWillSend'",
                TextView.class
        );

        target.tvIntroduceText = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_introduce_text,
                "field 'tvIntroduceText'"),
                ViewIds.tv_introduce_text,
                "field 'tvIntroduceText'",
                TextView.class
        );

        alreadyResetView = Utils.findRequiredView(source, ViewIds.tv_already_have,
                "field 'tvAlreadyResetPass' and method 'onAlreadyResetPassClick'");
        target.tvAlreadyResetPass = Utils.castView(alreadyResetView,
                ViewIds.tv_already_have,
                "field 'tvAlreadyResetPass'",
                TextView.class
        );

        alreadyResetView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The step-one listener is cast to the activity to reach the step-two fragment and
                // the pager.
                ResetPasswordActivity activity = (ResetPasswordActivity) target.listener;
                ResetPasswordStep2Fragment step2Fragment = activity.step2Fragment;
                // A white background and an enabled, empty phone field undo the locked look set by
                // a step-one success.
                step2Fragment.llPhone.setBackgroundColor(Color.WHITE);
                step2Fragment.etPhone.setEnabled(true);
                step2Fragment.etPhone.setText("");
                step2Fragment.tvIntroduceText.setVisibility(View.VISIBLE);
                // Kenya shows the resend link with the standard description and every other region
                // hides it; the code-sent row is hidden in both cases.
                if (AppConfig.isKenya()) {
                    step2Fragment.tvIntroduceText.setText(StringIds.descript_reset_pass);
                    step2Fragment.tvResendResetCode.setVisibility(View.VISIBLE);
                } else {
                    step2Fragment.tvResendResetCode.setVisibility(View.GONE);
                }
                step2Fragment.rlResetCodeSent.setVisibility(View.GONE);
                // Clears any params left by an earlier step-one success before step two's views
                // are refreshed.
                step2Fragment.navigator.setParams(null);
                step2Fragment.tvForgotRegaCode.setVisibility(View.GONE);
                step2Fragment.tvRequestRegaCode.setVisibility(View.GONE);
                step2Fragment.updateViews();

                activity.vpResetPwd.setCurrentItem(1);
            }
        });

        // No cast is needed because the vSeparator field is a plain View.
        target.vSeparator = Utils.findRequiredView(source, ViewIds.v_separator,
                "field 'vSeparator'");

        target.llPin = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_pin,
                "field 'llPin'"),
                ViewIds.ll_pin,
                "field 'llPin'",
                LinearLayout.class
        );

        target.llZaId = Utils.castView(Utils.findRequiredView(source, ViewIds.ll_za_id,
                "field 'llZaId'"),
                ViewIds.ll_za_id,
                "field 'llZaId'",
                LinearLayout.class);

        target.vSeparatorZaID = Utils.findRequiredView(source, ViewIds.v_separator_za_id,
                "field 'vSeparatorZaID'");

        //Localized
        Resources res = source.getContext().getResources();
        // Filled at bind time so openSuccessfulActivity can pass it without a lookup of its own.
        target.resetTitle = res.getString(StringIds.reset_pwd_title);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second call throw.
        ResetPasswordStep1Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.llErr = null;
        target.tvTitleErr = null;
        target.tvDescErr = null;
        target.etPhone = null;
        target.etPin = null;
        target.etIdNumber = null;
        target.tvSmsWillSend = null;
        target.tvIntroduceText = null;
        target.tvAlreadyResetPass = null;
        target.vSeparator = null;
        target.llPin = null;
        target.llZaId = null;
        target.vSeparatorZaID = null;

        ((TextView) pinView).setOnEditorActionListener(null);
        // The PIN editor listener and the link's click listener are removed before their views are
        // dropped; rootView is not touched here because this class does not bind it.
        pinView = null;
        alreadyResetView.setOnClickListener(null);
        alreadyResetView = null;
    }
}
