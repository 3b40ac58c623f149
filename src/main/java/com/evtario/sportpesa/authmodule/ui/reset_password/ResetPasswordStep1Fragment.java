/*
 * First page of the password reset flow. It shows the phone (or username), PIN and ID inputs
 * together with any error passed in by the activity, and it acts as the reset view that receives
 * presenter callbacks. configureView shows or hides fields according to the AppConfig region flags
 * and its isAfrica argument. On step-one success it fills in and locks the step-two phone field,
 * passes the params to the step-two navigator and moves the activity's pager to page 1. It reaches
 * the activity through listener, which onAttach sets only when the host implements
 * ResetStepMarker.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import com.evtario.sportpesa.ke.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import com.evtario.sportpesa.authmodule.data.params.ResetPasswordParams;
import com.evtario.sportpesa.commonmodule.utils.views.SettingsEditText;

import androidx.core.content.res.ResourcesCompat;

import app.modules.DrawableRes;
import app.modules.FontResources;
import app.modules.LayoutRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.auth.reset.ResetStepMarker;
import app.auth.resetpassword.ResetPasswordPresenter;
import app.auth.resetpassword.ResetPasswordView;
import app.ui.fragments.BaseFragment;
import app.registration.util.NullSafe;
import app.config.AppConfig;

@SuppressLint("NonConstantResourceId")
public class ResetPasswordStep1Fragment extends BaseFragment implements ResetPasswordView {

    /**
     * The activity's Next handler calls resetPassword on this with the phone, PIN and ID inputs.
     */
    public ResetPasswordPresenter presenter;
    /**
     * Host activity; it is cast back to ResetPasswordActivity to reach the pager and the step-two
     * fragment.
     */
    public ResetStepMarker listener;
    /**
     * Filled from the "id" and "content" arguments in onCreate; configureView shows them only when
     * the title is not blank.
     */
    public String errorTitle;
    public String errorDesc;
    /**
     * Passed to the success screen under the "title" extra.
     */
    @BindString(R.string.reset_pwd_title) public String resetTitle;
    /* Views */
    @BindView(R.id.ll_err) public LinearLayout llErr;
    @BindView(R.id.tv_title_err) public TextView tvTitleErr;
    @BindView(R.id.tv_desc_err) public TextView tvDescErr;
    @BindView(R.id.et_phone) public SettingsEditText etPhone;
    @BindView(R.id.et_pin) public SettingsEditText etPin;
    @BindView(R.id.et_za_id) public SettingsEditText etIdNumber;
    @BindView(R.id.tv_sms_will_send) public TextView tvSmsWillSend;
    @BindView(R.id.tv_introduce_text) public TextView tvIntroduceText;
    @BindView(R.id.tv_already_have) public TextView tvAlreadyResetPass;
    @BindView(R.id.v_separator) public View vSeparator;
    @BindView(R.id.ll_pin) public LinearLayout llPin;
    @BindView(R.id.ll_za_id) public LinearLayout llZaId;
    @BindView(R.id.v_separator_za_id) public View vSeparatorZaID;

    /** The fragment's root view, which takes the focus when the keyboard is hidden. */
    public ViewGroup rootView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast needs the layout root to be a ViewGroup; the Next and IME Done handlers move
        // focus here.
        rootView = (ViewGroup) view;
    }

    @Override
    public int layoutResId() {
        return LayoutRes.fragment_reset_pwd_step1;
    }

    @Override
    public boolean[] selectedStates() {
        return new boolean[]{true, false, true, true, true};
    }

    @Override
    public void configureView(boolean isAfrica) {
        // Errors passed in at start are shown once the view is configured, using the same panel as
        // showErr.
        if (NullSafe.isNotBlank(errorTitle)) {
            tvTitleErr.setText(errorTitle);
            tvDescErr.setText(errorDesc);
            llErr.setVisibility(View.VISIBLE);
        }

        final int descrId = AppConfig.isIom() ?
                StringIds.descript_reset_pass_iom
                : StringIds.descript_reset_pass;
        tvIntroduceText.setText(getString(descrId));

        // The already-reset link is shown only when neither isSouthAfrica() nor isAfrica is true;
        // for example, isAfrica true hides it.
        tvAlreadyResetPass.setVisibility(!AppConfig.isSouthAfrica() && !isAfrica ?
                View.VISIBLE : View.GONE);

        // When AppConfig.isIom() the PIN row and its separator appear and the SMS note is hidden;
        // other configurations do the reverse.
        vSeparator.setVisibility(AppConfig.isIom() ?
                View.VISIBLE : View.GONE);

        llPin.setVisibility(AppConfig.isIom() ?
                View.VISIBLE : View.GONE);

        tvSmsWillSend.setVisibility(AppConfig.isIom() ?
                View.GONE : View.VISIBLE);
        // isAfrica picks the URL variant of the SMS note text, even when isIom has hidden the
        // note.
        tvSmsWillSend.setText(isAfrica ?
                StringIds.sms_will_be_sent_url : StringIds.sms_will_be_sent);

        llZaId.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        vSeparatorZaID.setVisibility(AppConfig.isSouthAfrica() ? View.VISIBLE : View.GONE);
        // For isIom the phone field becomes a plain-text username field.
        if (AppConfig.isIom()){
            etPhone.setHint(StringIds.label_username);
            etPhone.setInputType(InputType.TYPE_CLASS_TEXT);
        }

        // Kenya-only styling for the link: it fills its parent in both directions, has a 20dp top
        // margin, is centred horizontally and uses bold Roboto.
        if (AppConfig.isKenya()) {
            tvAlreadyResetPass.setTextColor(getResources().getColor(DrawableRes.balance_color));

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);
            params.setMargins(0, app.util.view.ViewUtils.dpToPx(getContext(), 20.0F), 0,
                    app.util.view.ViewUtils.dpToPx(getContext(), 0.0F));
            tvAlreadyResetPass.setLayoutParams(params);
            tvAlreadyResetPass.setGravity(Gravity.CENTER_HORIZONTAL);
            tvAlreadyResetPass.setTypeface(ResourcesCompat.getFont(getContext(), FontResources.roboto_bold));

        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves listener unchanged.
        if (context instanceof ResetStepMarker) {
            listener = (ResetStepMarker) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These are the arguments the activity builds from its own extras: "id" is the error title
        // and "content" is the description.
        Bundle g = getArguments();
        if (g != null){
            errorTitle = g.getString("id");
            errorDesc = g.getString("content");
        }
    }

    /**
     * Moves to step two unless params is null under isSouthAfrica(), in which case nothing
     * happens. If params are given, the step-two phone is prefilled from getUsr, locked and
     * recoloured, and Kenya shows the code-sent row. If params are null outside South Africa,
     * Kenya clears and unlocks the phone and hides the code rows; other regions change nothing
     * before the shared steps below.
     */
    @Override
    public void onResetPwdStep1Success(ResetPasswordParams params) {

        ResetPasswordActivity activity = (ResetPasswordActivity) listener;
        if (params != null || !AppConfig.isSouthAfrica()) {
            ResetPasswordStep2Fragment step2Fragment = activity.step2Fragment;
            if (params != null) {
                if (AppConfig.isKenya()) {
                    step2Fragment.tvIntroduceText.setVisibility(View.GONE);
                    step2Fragment.rlResetCodeSent.setVisibility(View.VISIBLE);
                }
                step2Fragment.etPhone.setText(params.getUsr());
                step2Fragment.etPhone.setEnabled(false);
                step2Fragment.llPhone.setBackgroundColor(step2Fragment.editTextBgColor);
                step2Fragment.etPhone.setTextColor(step2Fragment.black);
                // The step-one ID is copied to step two only for South Africa and only when it is
                // not blank.
                if (AppConfig.isSouthAfrica() && NullSafe.isNotBlank(params.getZaID())) {
                    step2Fragment.zaId = params.getZaID();
                }
            } else if (params == null && AppConfig.isKenya()) {
                step2Fragment.etPhone.setEnabled(true);
                step2Fragment.etPhone.setText("");
                step2Fragment.tvIntroduceText.setText(StringIds.descript_reset_pass);
                step2Fragment.rlResetCodeSent.setVisibility(View.GONE);
                step2Fragment.tvResendResetCode.setVisibility(View.GONE);
            }
            // Order: step two's views are refreshed, the params (possibly null) go to its
            // navigator, its inputs are refreshed, and then the pager shows page 1.
            step2Fragment.updateViews();
            step2Fragment.navigator.setParams(params);
            step2Fragment.updateInputs();
            activity.vpResetPwd.setCurrentItem(1);
        }
    }

    @Override
    public void openSuccessfulActivity() {
        // Starts the success screen with the reset title bound from resources.
        Intent intent = new Intent(getContext(), SuccessfullyResetActivity.class);
        intent.putExtra("title",
                resetTitle);
        startActivity(intent);
    }

    @Override
    public void showPhoneErr(int phoneErr) {
        etPhone.setError(getResources().getString(phoneErr));
    }

    @Override
    public void showPinErr() {
        // The PIN field has a single error: empty input.
        etPin.setError(getString(StringIds.err_input_empty));
    }

    @Override
    public void showIdNumberErr(int zaIdErr) {
        etIdNumber.setError(getResources().getString(zaIdErr));
    }

    @Override
    public void showErr(int titleErr, int descErr) {
        tvTitleErr.setText(getResources().getString(titleErr));
        tvDescErr.setText(getResources().getString(descErr));
        llErr.setVisibility(View.VISIBLE);
    }

    // Step 2 callbacks of the shared reset view; step 1 has no such views.
    @Override
    public void resendCalledSuccessfully() {
    }

    @Override
    public void showCustomerCareError() {
    }
}
