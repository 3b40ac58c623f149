/*
 * Sends the withdraw code, PIN and account number to AuthRepository with the stored username and
 * access token, and maps the reply to the view state. A zero return code opens the home page with
 * the reply's description. Any other code shows that description as an error, and code 201 at the
 * attempt limit also reports that all attempts are used.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.funds.WithdrawConfirm;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;

import javax.inject.Inject;

public class WithdrawConfirmPresenter extends BaseMvpPresenter<WithdrawConfirmView>{

    /**
     * Attempt count at which a 201 reply also triggers onTotalAttemptsWasted. The check is an
     * exact match, so 3 triggers it and 2 or 4 do not.
     */
    private static final int TOTAL_ATTEMPTS_LIMIT = 3;

    @Inject AuthRepository authRepository;
    @Inject Preferences pref;

    public WithdrawConfirmPresenter() {
        SportpesaApplication.getAppComponent().inject(this);
    }

    /**
     * Confirm withdraw to the specified account
     */
    public void confirmWithdraw(String withdrawCode, String accountNo, String pin) {

        // Only withdrawCode is checked. A code that fails isStringOk shows the err_input_empty
        // resource and sends nothing.
        if (PrimitiveTypeUtils.isStringOk(withdrawCode)) {
            b_2 single = authRepository.confirmWithdraw(pref.getUsername(),
                pref.getAccessToken(), withdrawCode, pin, accountNo, 22)
                .a(() -> getViewState().showLoadingIndicator(true))
                .b(() -> getViewState().showLoadingIndicator(false));

            b_2.a(new h_2() {
                @Override
                public final void a() {

                }

                @Override
                public final void a(Object o) {
                    WithdrawConfirm response = (WithdrawConfirm) o;

                    if (response != null) {
                        if (response.getReturnCode() == 0) {
                            getViewState().opeHomePage(response.getDescription());
                        } else {
                            getViewState().showErrorMsg(response.getDescription());

                            // For example, code 201 with attempts 3 shows the error and then calls
                            // onTotalAttemptsWasted, while code 201 with attempts 2, or code 500
                            // with attempts 3, shows only the error.
                            if (response.getReturnCode() == 201 &&
                                response.getAttempts() == TOTAL_ATTEMPTS_LIMIT) {
                                getViewState().onTotalAttemptsWasted(response.getDescription());
                            }

                        }
                    }
                }

                @Override
                public final void a(Throwable throwable) {
                    handleResponseError(throwable);
                }
            }, single);

        } else {
            getViewState().showErrorMsg(R.string.err_input_empty);
        }
    }
}
