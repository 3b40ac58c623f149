/*
 * Shows the first registration step: phone, password, confirm password, an agreement checkbox and
 * an optional Rafiki field. onNextClicked hands all their text to AccountPresenter.registerStep1.
 * Results come back through the AccountView methods, which put error text on the matching field or
 * show a toast. Success is forwarded to the host activity through the RegistrationCallback
 * captured in onAttach. onViewCreated asks for READ_SMS if it is not yet granted, and builds the
 * checkbox label so that only its middle part is a bold, coloured, clickable terms link.
 * AccountFragment_ViewBinding fills the annotated fields.
 */
package com.evtario.sportpesa.ui.auth.registration;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.a_2;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnEditorAction;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.params.auth.RegistrationParams;
import com.evtario.sportpesa.mvp.auth.registration.AccountPresenter;
import com.evtario.sportpesa.mvp.auth.registration.AccountView;
import com.evtario.sportpesa.ui.base.BaseFragment;
import com.evtario.sportpesa.ui.settings.rafiki_promo.HelpRafikiCodeDialogFragment;
import com.evtario.sportpesa.utils.ContextUtils;
import com.evtario.sportpesa.utils.ToastUtils;
import com.evtario.sportpesa.utils.views.SettingsEditText;

public class AccountFragment extends BaseFragment implements AccountView {

    /**
     * Filled by AccountFragment$$PresentersBinder's bind, not by the view binding. onNextClicked
     * dereferences it.
     */
    AccountPresenter presenter;

    public static AccountFragment newInstance() {
        return new AccountFragment();
    }

    /**
     * The host activity viewed as RegistrationCallback. It is set in onAttach and used by the
     * terms link, the "already have" shortcut and step-one success.
     */
    private RegistrationCallback callback;

    @BindView(R.id.et_phone)
    SettingsEditText etPhone;
    @BindView(R.id.et_pwd)
    SettingsEditText etPwd;
    @BindView(R.id.et_confirm_pwd)
    SettingsEditText etConfirmPwd;
    @BindView(R.id.cb_remember)
    CheckBox cbRemember;
    @BindView(R.id.et_rafiki_number)
    SettingsEditText etRafikiNumber;
    @BindView(R.id.ll_rafiki_title)
    LinearLayout llRafikiTitle;
    @BindView(R.id.ll_rafiki_field)
    LinearLayout llRafikiField;

    @BindColor(R.color.all_set)
    int clrAllSet;
    @BindString(R.string.privacy_policy_age1)
    String privacyPolicyAge1Text;
    @BindString(R.string.privacy_policy_age2)
    String privacyPolicyAge2Text;
    @BindString(R.string.privacy_policy_age3)
    String privacyPolicyAge3Text;
    @BindString(R.string.rafiki_register_help1)
    String rafikiHelpText1;
    @BindString(R.string.rafiki_register_help2)
    String rafikiHelpText2;

    @Override
    public boolean[] viewsVisibilities() {
        // These are the same five flags CodeConfirmFragment returns, so both registration steps
        // set them identically.
        return new boolean[] {true, false, true, true, true};
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast. A host that does not implement RegistrationCallback fails here with
        // ClassCastException at attach time, not later on a click.
        callback = (RegistrationCallback) context;
    }

    @Override
    public int getLayoutResourceId() {
        return R.layout.fragment_rega_account;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // READ_SMS is requested before the next step, whose fragment registers a receiver for
        // incoming SMS. A denial is not handled here.
        checkPermissions();

        SpannableStringBuilder builder = new SpannableStringBuilder(privacyPolicyAge1Text);
        builder.append(privacyPolicyAge2Text);
        builder.append(privacyPolicyAge3Text);

        //Register click listener for privacy policy
        ClickableSpan span = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                callback.onTermsAndConditionsClick();
            }
        };

        // The link covers only the second string. With part lengths 10, 12 and 8, the spans run
        // from index 10 to 22, leaving the first and third parts plain.
        int spanStart = privacyPolicyAge1Text.length();
        int spanEnd = privacyPolicyAge1Text.length() + privacyPolicyAge2Text.length();

        //Apply spans to style the text
        builder.setSpan(span, privacyPolicyAge1Text.length(), privacyPolicyAge1Text.length() +
                privacyPolicyAge2Text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Bold and colour use the same range as the clickable span. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge outside the styling.
        builder.setSpan(new StyleSpan(Typeface.BOLD), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(clrAllSet), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cbRemember.setText(builder);
        // Without LinkMovementMethod the ClickableSpan would not receive taps. With it, a tap on
        // the link calls onTermsAndConditionsClick.
        cbRemember.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @OnClick({R.id.img_show_pwd, R.id.img_show_confirm_pwd})
    public void showHidePassword(ImageView v) {
        // Both eye icons share this handler. Any id other than img_show_pwd is treated as the
        // confirm-password icon.
        boolean firstBox = v.getId() == R.id.img_show_pwd;
        showHidePassword(firstBox ? etPwd : etConfirmPwd, v);
    }

    @OnClick(R.id.tv_already_have)
    public void alreadyHaveConfirmationCode() {
        // Passing null tells the callback there are no step-one params.
        // CodeConfirmFragment.setRegistrationParams handles null by hiding the notice and leaving
        // the phone field editable.
        callback.onRegaFirstStepSuccess(null);
    }

    @OnClick(R.id.img_help_rfiki_btn)
    public void onRafikiHelpClick() {
        HelpRafikiCodeDialogFragment frag = HelpRafikiCodeDialogFragment.newInstance();
        frag.setCancelable(true);
        // Uses the child fragment manager so the dialog is tied to this fragment, and shows it
        // with an empty tag.
        frag.show(getChildFragmentManager(), "");
    }

    void showHidePassword(SettingsEditText v, ImageView i) {
        // A non-null transformation means the text is masked. In that case the toggle clears it to
        // reveal the text and sets the hide icon. Otherwise it restores masking and sets the show
        // icon.
        if(v.getTransformationMethod() != null) {
            v.setTransformationMethod(null);
            i.setImageResource(R.drawable.ic_pwd_hide);
        }
        else {
            v.setTransformationMethod(new PasswordTransformationMethod());
            i.setImageResource(R.drawable.ic_pwd_show);
        }

        //Place the cursor to the end of the text
        v.setSelection(v.getTxt().length());
    }

    @OnEditorAction(R.id.et_confirm_pwd)
    boolean onPwdInputAction(int actionId) {
        // Only the Done action is consumed. Returning false for other actions lets the system
        // handle them.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }

        return false;
    }

    private void hideKeyboard() {
        // flParent is inherited from BaseFragment. Focus is cleared before the keyboard is hidden.
        ContextUtils.clearFocusFromAllViews(flParent);
        ContextUtils.hideSoftKeyboard(flParent);
    }

    /**
     * No click is bound to this in the view binding. It passes all five inputs to the presenter as
     * they are, and results arrive via the show*Error, onAgreementError or onRegaFirstStepSuccess
     * callbacks.
     */
    public void onNextClicked() {
        hideKeyboard();

        presenter.registerStep1(etPhone.getTxt(), etPwd.getTxt(), etConfirmPwd.getTxt(),
                cbRemember.isChecked(), etRafikiNumber.getTxt());
    }

    private void checkPermissions() {
        int hasPermission = a_2.checkSelfPermission(getContext(),
                Manifest.permission.READ_SMS);
        // Any result other than PERMISSION_GRANTED counts as not granted and triggers a request.
        boolean smsRead = hasPermission == PackageManager.PERMISSION_GRANTED;

        if(!smsRead) {
            // Request code 0 is used, and the request goes through the activity. This class
            // defines no handler for the result.
            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{android.Manifest.permission.READ_SMS},
                    0
            );
        }
    }

    @Override
    public void showUsrError(int resId) {
        // Each error callback takes a string resource id and sets the resolved text as the error
        // on its own field.
        etPhone.setError(getString(resId));
    }

    @Override
    public void showPwdError(int resId) {
        etPwd.setError(getString(resId));
    }

    @Override
    public void showConfirmPwdError(int resId) {
        etConfirmPwd.setError(getString(resId));
    }

    @Override
    public void showRafikiError(int resId) {
        etRafikiNumber.setError(getString(resId));
    }

    @Override
    public void onRegaFirstStepSuccess(RegistrationParams params) {
        callback.onRegaFirstStepSuccess(params);
    }

    @Override
    public void onAgreementError() {
        // A long, centered toast is shown instead of a field error.
        ToastUtils.showCenteredToast(getContext(), R.string.err_id_number_age, Toast.LENGTH_LONG);
    }

    @Override
    public void setRafikiEnabled(boolean enabled) {
        // Title and field are shown or hidden together. GONE removes them from layout, so no empty
        // gap is left.
        llRafikiTitle.setVisibility(enabled ? View.VISIBLE : View.GONE);
        llRafikiField.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
