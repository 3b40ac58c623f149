/*
 * Drives the first registration step. It keeps one RegistrationParams form for the presenter's
 * lifetime and fills it from the entered fields. It then runs four field validators that report
 * errors through the view state, and only then checks the agreement flag before sending the form
 * through AuthRepository. The request's result arrives in an anonymous callback, which either
 * reports success with the same form object or maps the return code to an error message index. The
 * constructor must run injection first, because it reads pref straight away to switch the Rafiki
 * UI on or off.
 */
package com.evtario.sportpesa.mvp.auth.registration;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.config.SportPesaConfig;
import com.evtario.sportpesa.data.analytics.FabricAnalytics;
import com.evtario.sportpesa.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.network.error.APIError;
import com.evtario.sportpesa.data.params.auth.RegistrationParams;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;

import d.b_2;
import d.h_2;
import d.i;

import javax.inject.Inject;

public class AccountPresenter extends BaseMvpPresenter<AccountView> {

    @Inject AuthRepository repository;
    @Inject Preferences pref;
    @Inject FabricAnalytics analytics;
    /**
     * Created once in the constructor and reused by every registerStep1 call, so each call
     * overwrites the previous values before validating.
     */
    private RegistrationParams form;

    public AccountPresenter() {
        // Must come first: repository, pref and analytics are injected fields and stay null until
        // this call, so reading pref on the next line would fail without it.
        SportpesaApplication.getAppComponent().inject(this);
        // A missing country config counts as disabled, so the null check avoids a
        // NullPointerException and the Rafiki UI stays off.
        getViewState().setRafikiEnabled(pref.getCountryConfig() != null
                && pref.getCountryConfig().isRafikiPromoEnabled());
        form = new RegistrationParams();
    }

    public void registerStep1(String usr, String pwd, String confirmPwd, boolean isAgreed, String rafikiNumber) {
        form.setUsr(usr);
        form.setPwd(pwd);
        // The over-18 flag and the terms flag both take the single isAgreed value.
        form.setOver18(isAgreed);
        form.setTerms(isAgreed);
        form.setReferral(rafikiNumber);

        // validate data
        boolean isOk = validateUsr() & validatePwd() & validateConfirmPwd(confirmPwd) & validateRafikiNumber();
        // The validators are joined with the non-short-circuit &, so all four always run and every
        // failing field shows its error at once; with && a bad username would hide a password
        // error.
        if (!isOk) {
            return;
        }

        // Checked only after every field passes. For example, a bad username with isAgreed false
        // shows only the username error, and the agreement error appears on a later attempt once
        // the fields are valid.
        if (!isAgreed) {
            getViewState().onAgreementError();
            return;
        }

        // registration request
        b_2 request = repository.registerStep1(form)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));
        // The two lambdas on the request switch the loading indicator on and off. The handle
        // returned here is added to compositeSubscription below.
        i subscription = b_2.a(new h_2() {
                    @Override
                    public final void a(Object o) {
                        BasicResponse response = (BasicResponse) o;
                        if (response != null) {
                            // Only return code 52 takes the success path. Any other code, e.g. 40,
                            // is turned into a message index by APIError and shown. A null
                            // response shows nothing.
                            if (response.getReturnCode() == 52) {
                                analytics.setCustomEvent(SportPesaConfig.getCountry() + " - Register Step 1");
                                // Passes the same form instance, so the view gets the values that
                                // were just validated and sent.
                                getViewState().onRegaFirstStepSuccess(form);
                            } else {
                                // return code is not success
                                getViewState().showRequestError(
                                        APIError.getIndexOfErrorMessage(response.getReturnCode()));
                            }
                        }
                    }

                    @Override
                    public final void a(Throwable e) {
                        // Failures of the request itself go to the base presenter's shared handler
                        // instead of to a field error.
                        handleResponseError(e);
                    }

                    @Override
                    public final void a() {
                    }
                }, request);
        compositeSubscription.a(subscription);
    }

    private boolean validateUsr() {
        // All four validate helpers follow one rule: the form returns 0 for a valid field,
        // otherwise a string resource id that is shown on that field. The helper returns true only
        // for 0.
        int errorRes = form.validateUsr();
        if (errorRes != 0) {
            getViewState().showUsrError(errorRes);
        }
        return errorRes == 0;
    }

    private boolean validatePwd() {
        int errorRes = form.validatePwd();
        if (errorRes != 0) {
            getViewState().showPwdError(errorRes);
        }
        return errorRes == 0;
    }

    private boolean validateConfirmPwd(String confirmPwd) {
        int errorRes = form.validateConfirmPwd(confirmPwd);
        if (errorRes != 0) {
            getViewState().showConfirmPwdError(errorRes);
        }
        return errorRes == 0;
    }

    private boolean validateRafikiNumber() {
        int errorRes = form.validateRafikiNumber();
        if (errorRes != 0) {
            getViewState().showRafikiError(errorRes);
        }
        return errorRes == 0;
    }
}
