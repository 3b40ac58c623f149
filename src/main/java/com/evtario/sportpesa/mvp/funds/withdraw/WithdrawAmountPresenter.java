/*
 * Drives the withdraw amount screen. On construction it fills its injected repository and
 * preferences, then loads pending withdraws at once; requestWithdraw submits a new withdraw. Both
 * requests send the stored username and access token through AuthRepository and route the reply to
 * the view state. Lambdas that show and hide the loading indicator are attached to each request,
 * and errors go to handleResponseError from the base presenter.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.params.funds.WithdrawRequest;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;

import java.util.Collections;

import javax.inject.Inject;

public class WithdrawAmountPresenter extends BaseRecyclerMvpPresenter<WithdrawAmountView> {

    @Inject AuthRepository authRepository;
    @Inject Preferences pref;

    public WithdrawAmountPresenter() {
        // Must run before getPendingWithdraw, which reads authRepository and pref; both fields
        // stay null until injection fills them.
        SportpesaApplication.getAppComponent().inject(this);
        getPendingWithdraw();
    }

    /**
     * Request withdraw of a specified amount to specified account
     */
    public void requestWithdraw(String accountNo, String amount) {
        // Only amount is validated here. An amount that fails isStringOk shows the enter-amount
        // error and sends no request.
        if (PrimitiveTypeUtils.isStringOk(amount)) {
            b_2 single = authRepository.requestWithdraw(pref.getUsername(),
                pref.getAccessToken(), accountNo, amount)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

            b_2.a(new h_2() {

                @Override
                public final void a() {

                }

                @Override
                public final void a(Object o) {
                    // A null response is ignored. A res of 0 shows the description as success, and
                    // any other res, for example 3, shows that description as an error message.
                    BasicResponse response = (BasicResponse) o;
                    if (response != null) {
                        if (response.getRes() == 0) {
                            getViewState().onRequestedSuccessfully(response.getDescription());
                        } else {
                            getViewState().showErrorMsg(response.getDescription());
                        }
                    }
                }

                @Override
                public final void a(Throwable throwable) {
                    handleResponseError(throwable);
                }
            }, single);


        } else {
            getViewState().showEnterAmountErr();
        }
    }


    /**
     * Get and show pending withdraws
     */
    public void getPendingWithdraw() {
        b_2 single = authRepository.getPendingWithdraws(pref.getUsername(),
            pref.getAccessToken())
            .a(() -> getViewState().showLoadingIndicator(true))
            .b(() -> getViewState().showLoadingIndicator(false));

        b_2.a(new h_2() {

            @Override
            public final void a() {

            }

            @Override
            public final void a(Object o) {
                WithdrawRequest response = (WithdrawRequest) o;
                // When the list passes isListOk, the loading indicator is hidden and the list is
                // set to a single divider before the entries are passed on.
                if (PrimitiveTypeUtils.isListOk(response.getWithdraws())) {
                    // add message divider
                    getViewState().showLoadingIndicator(false);
                    getViewState().setObject(
                        Collections.singletonList(new CommonDivider(R.string.withdraw_divider_text)));
                }
                // show pending withdraws
                getViewState().addPendingWithdraw(response.getWithdraws(),
                    pref.getUser().getCurrency());
            }

            @Override
            public final void a(Throwable throwable) {
                handleResponseError(throwable);
            }
        }, single);

        // Runs once the b_2.a call returns, whichever handler is invoked.
        getViewState().showRefreshingIndicator(false);
    }
}
