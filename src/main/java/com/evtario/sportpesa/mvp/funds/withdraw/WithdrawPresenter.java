/*
 * Fills a withdraw screen's list from two sources. The methods from the stored country config come
 * first, under a header divider. Then the pending withdraws and withdraw limits fetched through
 * AuthRepository are added, and the tabs are configured. Every result reaches the screen through
 * getViewState(). getWithdrawPaymentMethods is the entry point, and getPendingWithdraw runs only
 * after it finds a usable method list.
 */
package com.evtario.sportpesa.mvp.funds.withdraw;

import android.util.Pair;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.R;
import com.evtario.sportpesa.data.models.CommonDivider;
import com.evtario.sportpesa.data.models.auth.LoginResponse;
import com.evtario.sportpesa.data.models.funds.FundMethod;
import com.evtario.sportpesa.data.models.funds.WithdrawLimits;
import com.evtario.sportpesa.data.params.funds.WithdrawRequest;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpPresenter;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class WithdrawPresenter extends BaseRecyclerMvpPresenter<WithdrawView> {

    @Inject Preferences pref;
    @Inject AuthRepository authRepository;

    public WithdrawPresenter() {
        // Must come before the pref read below, because the injected fields stay null until this
        // call fills them.
        SportpesaApplication.getAppComponent().inject(this);

        LoginResponse user = pref.getUser();
        // A null user leaves the operator unset instead of failing.
        if (user != null)
            getViewState().setUserOperator(user.getOperator());
    }

    /**
     * Get withdraw methods from the country config.
     */
    public void getWithdrawPaymentMethods() {
        List<FundMethod> withdrawList = pref.getCountryConfig().
                getWithdrawMethods();
        if (PrimitiveTypeUtils.isListOk(withdrawList)) {
            getViewState().setWithdrawProviders(withdrawList,
                    pref.getCountryConfig().getCurrency());
            // With exactly one method, the providers are still set but no list rows or divider are
            // added. With two or more, setObject puts the divider first and the methods are
            // appended after it.
            if (withdrawList.size() > 1) {
                getViewState().showNotFoundView(false);
                getViewState().setObject(Collections.singletonList(
                        new CommonDivider(R.string.withdraw_text)));
                getViewState().addObject(withdrawList);
            }

            // Pending withdraws are requested only when the method list passes isListOk; otherwise
            // the not-found view is shown.
            getPendingWithdraw();
        }
        else
            getViewState().showNotFoundView(true);

        getViewState().showRefreshingIndicator(false);
    }

    /**
     * Get pending withdraws together with the withdraw limits and add them to the view.
     */
    private void getPendingWithdraw() {
        // Chains the pending-withdraw request with the limits request and joins both results with
        // Pair::new into the WithdrawRequest and WithdrawLimits pair that the cast below expects.
        // The two lambdas before it switch the loading indicator on and off.
        b_2 single =
                authRepository.getPendingWithdraws(pref.getUsername(),
                        pref.getAccessToken()).
                a(() -> getViewState().showLoadingIndicator(true)).
                b(() -> getViewState().showLoadingIndicator(false)).
                a(wr -> {
                    b_2 limits =
                            authRepository.getWithdrawLimits();
                    // The limits source is also handed to b_2.a with a handler whose only action
                    // is to pass a Throwable to handleResponseError; its other callbacks do
                    // nothing.
                    b_2.a(new h_2() {
                        @Override
                        public void a(Throwable e) {
                            handleResponseError(e);
                        }

                        @Override
                        public void a() { }

                        @Override
                        public void a(Object withdrawLimits) { }
                    }, limits);
                    return limits;
                }, Pair::new);
        b_2.a(new h_2() {
            @Override
            @SuppressWarnings("unchecked")
            public void a(Object result) {
                Pair<WithdrawRequest, WithdrawLimits> o = (Pair<WithdrawRequest, WithdrawLimits>) result;
                // Example: with three pending withdraws and non-null limits, the divider is added,
                // the limits are set, the three withdraws follow the divider, and configureTabs
                // runs. With an empty list, no divider is added, but the empty list still reaches
                // addPendingWithdraw.
                if (o.first != null && !o.first.getWithdraws().isEmpty())
                    getViewState().addObject(Collections.singletonList(
                            new CommonDivider(R.string.withdraw_divider_text)));
                if (o.second != null)
                    getViewState().setWdLimits(o.second);
                if (o.first != null)
                    getViewState().addPendingWithdraw(o.first.getWithdraws(),
                            pref.getUser().getCurrency());
                // Runs on every successful result, even when both halves of the pair are null.
                getViewState().configureTabs();
            }

            @Override
            public void a(Throwable e) {
                handleResponseError(e);
            }

            @Override
            public void a() { }
        }, single);
    }
}
