/*
 * Drives the second registration step. It checks the entered confirmation code and picks which
 * phone value to send, then submits both through AuthRepository and reacts to the answer. If
 * setRegistrationParams was called first with the step-one form, the form's usr replaces the phone
 * argument, and a successful answer logs in with the form's credentials. Without a form, the typed
 * phone number is validated and used, and success only reports that registration finished. Field
 * errors, the loading indicator and results all go through the view state.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import android.os.Build;
import android.text.TextUtils;

import com.crashlytics.android.answers.CustomEvent;
import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.analytics.FabricAnalytics;
import com.evtario.sportpesa.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.params.auth.RegistrationParams;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;
import com.evtario.sportpesa.utils.ValidationUtils;

import d.b_2;
import d.h_2;
import d.i;

import javax.inject.Inject;

public class CodeConfirmPresenter extends BaseMvpPresenter<CodeConfirmView> {

    @Inject AuthRepository repository;
    @Inject Preferences pref;
    @Inject FabricAnalytics analytics;
    /**
     * Null until setRegistrationParams runs; its presence chooses between the form path and the
     * phone path in registerStep2.
     */
    private RegistrationParams form;

    public CodeConfirmPresenter() {
        // Fills repository, pref and analytics, which registerStep2 relies on.
        SportpesaApplication.getAppComponent().inject(this);
    }

    public void setRegistrationParams(RegistrationParams form) {
        this.form = form;
    }

    public void registerStep2(String phoneNumber, String code) {
        // Checked first, so an empty code is reported even when the phone check also fails.
        boolean isOk = validateCodeConfirm(code);
        String phoneToUse = phoneNumber;
        // With a form, the phoneNumber argument is ignored: the step-one usr is sent instead, and
        // it only has to pass isStringOk, with no field error shown if it does not.
        if (form != null) {
            isOk &= PrimitiveTypeUtils.isStringOk(form.getUsr());
            phoneToUse = form.getUsr();
        } else {
            // Without a form, the phone field is validated and shows its own error. For example,
            // an empty code and an empty phone give both errors, since both checks run.
            isOk &= validatePhone(phoneNumber);
        }

        if (!isOk) {
            return;
        }

        // send registration request
        b_2 request = repository.registerStep2(phoneToUse, code)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        i subscription = b_2.a(new h_2() {
                    @Override
                    public final void a(Object o) {
                        BasicResponse basicResponse = (BasicResponse) o;
                        // Any non-null response counts as success here; unlike step one, the
                        // return code is not inspected. A null response shows nothing.
                        if (basicResponse != null) {
                            getViewState().showRequestResponseMessage(R.string.success_response);
                            analytics.setCustomEvent(new CustomEvent(SportPesaConfig.getCountry()
                                    + " -  - Register Step 2")
                                    .putCustomAttribute("Device Name", Build.MANUFACTURER));

                            // The form path logs in with the step-one usr and pwd; the phone path
                            // only reports that registration succeeded.
                            if (form != null) {
                                getViewState().login(form.getUsr(), form.getPwd());
                            } else {
                                getViewState().onRegisteredSuccess();
                            }
                        }
                    }

                    @Override
                    public final void a(Throwable e) {
                        // Request failures go to the base presenter's shared error handler.
                        handleResponseError(e);
                    }

                    @Override
                    public final void a() {
                    }
                }, request);
        compositeSubscription.a(subscription);
    }

    private boolean validatePhone(String phone) {
        int errorRes = 0;

        // TextUtils.isEmpty is true for null as well as for an empty string, so a null phone gets
        // the same error as an invalid one.
        if (TextUtils.isEmpty(phone)
                || !ValidationUtils.isValidPhoneNumber(phone)) {
            errorRes = R.string.err_phone_number_10_12_digits;
        }

        if (errorRes != 0) {
            getViewState().showPhoneErr(R.string.err_phone_number_10_12_digits);
        }
        return errorRes == 0;
    }

    private boolean validateCodeConfirm(String codeConfirm) {
        int errorRes = 0;

        // Only emptiness is checked here, so any non-empty code passes.
        if (TextUtils.isEmpty(codeConfirm)) {
            errorRes = R.string.err_input_empty;
        }

        if (errorRes != 0) {
            getViewState().showCodeConfirmErr(R.string.err_input_empty);
        }
        return errorRes == 0;
    }
}
