/*
 * Validates a deposit amount, builds a deposit request from stored credentials and sends it
 * through the injected repository, routing the outcome to the view state. The constructor has the
 * app component fill the dependencies, and requestDeposit relies on that injection having run.
 * Responses with return code 95 show the server's description. All other codes become an error
 * index for showRequestError, and thrown errors go to handleResponseError.
 */
package com.evtario.sportpesa.mvp.funds.deposit;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.basic.BasicResponse;
import com.evtario.sportpesa.data.network.error.APIError;
import com.evtario.sportpesa.data.params.funds.DepositRequest;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.deposit.DepositRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;

import javax.inject.Inject;

public class DepositAmountPresenter extends BaseMvpPresenter<DepositAmountView> {

    @Inject
    DepositRepository depositRepository;
    @Inject
    Preferences pref;

    public DepositAmountPresenter() {
        SportpesaApplication.getAppComponent().inject(this);
    }

    public void requestDeposit(String amount) {
        // An amount rejected by isStringOk stops here with showEnterAmountErr, and no request is
        // sent.
        if (!PrimitiveTypeUtils.isStringOk(amount)) {
            getViewState().showEnterAmountErr();
            return;
        }

        // The username is used twice, once as text and once parsed with Long.valueOf. That parse
        // throws NumberFormatException for a non-numeric username before any request is made.
        DepositRequest r = new DepositRequest(pref.getUsername(),
                Long.valueOf(pref.getUsername()), pref.getAccessToken(), amount);

        b_2.a(
                new h_2() {
                    @Override
                    public final void a(Object o) {
                        BasicResponse response = (BasicResponse) o;
                        // Return code 95 carries a message from the server to show as is
                        if (response.getReturnCode() == 95) {
                            getViewState().showErrorMsg(response.getDescription());
                            return;
                        }

                        // Any code other than 95, for example 0, is mapped to a message index by
                        // APIError.getIndexOfErrorMessage and shown with showRequestError.
                        int errMsgIdx = APIError.getIndexOfErrorMessage(
                                response.getReturnCode());
                        getViewState().showRequestError(errMsgIdx);
                    }

                    @Override
                    public final void a(Throwable e) {
                        handleResponseError(e);
                    }

                    @Override
                    public final void a() {
                    }
                },
                depositRepository.requestDeposit(pref.getAccessToken(), r)
                        .a(() -> getViewState()
                                .showLoadingIndicator(true))
                        .b(() -> getViewState()
                                .showLoadingIndicator(false)));
    }
}
