/*
 * Fetches the balance for the stored user as soon as the presenter is created and sends it, with
 * the user's currency, to the view state. The constructor injects authRepository and pref, then
 * starts the request with the stored user name and access token. Failures go to the inherited
 * handleResponseError.
 */
package com.evtario.sportpesa.mvp.balance;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.BalanceResponse;
import com.evtario.sportpesa.data.models.auth.LoginResponse;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;
import d.i;

import javax.inject.Inject;

public class UserBalancePresenter extends BaseMvpPresenter<UserBalanceView> {

    @Inject AuthRepository authRepository;
    @Inject Preferences pref;

    public UserBalancePresenter() {
        super();
        // Injection must come before getBalance, which reads both injected fields.
        SportpesaApplication.getAppComponent().inject(this);
        getBalance();
    }

    private void getBalance() {
        // The two lambdas set the loader state on (true) and off (false).
        b_2 request =
                authRepository.getBalance(pref.getUsername(), pref.getAccessToken())
                        .a(() -> setViewLoaderState(true, false, false))
                        .b(() -> setViewLoaderState(false, false, false));
        i subscription = b_2.a(new h_2() {
            @Override
            public void a() {
            }

            @Override
            public void a(Object response) {
                BalanceResponse balanceResponse = (BalanceResponse) response;
                // A null response leaves the view unchanged.
                if (balanceResponse != null) {
                    getViewState().setUserBalance(getCurrency(), balanceResponse);
                }
            }

            @Override
            public void a(Throwable throwable) {
                handleResponseError(throwable);
            }
        }, request);
        // The returned handle is registered with the inherited compositeSubscription.
        compositeSubscription.a(subscription);
    }

    private String getCurrency() {
        LoginResponse user = pref.getUser();
        // Uses the stored user's currency only when a user exists and isStringOk accepts it;
        // otherwise returns an empty string.
        return (user != null && PrimitiveTypeUtils.isStringOk(user.getCurrency())) ?
                user.getCurrency() : "";
    }
}
