/*
 * Drives the transactions screen. On creation it gets its dependencies injected and requests the
 * user's balance. searchTransactions requests the transaction history between the dates set by
 * setFromDateTime and setToDateTime. Both requests use the stored username and access token from
 * pref, switch the loader through setViewLoaderState, pass errors to handleResponseError and send
 * results to the view state. Each request's subscription is added to compositeSubscription. The
 * date setters also send formatted text to the view, so the stored range and the shown range
 * change together.
 */
package com.evtario.sportpesa.mvp.transactions;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.data.models.BalanceResponse;
import com.evtario.sportpesa.data.models.auth.LoginResponse;
import com.evtario.sportpesa.data.models.transactions.TransactionHistoryResponse;
import com.evtario.sportpesa.data.preferences.Preferences;
import com.evtario.sportpesa.data.repository.auth.AuthRepository;
import com.evtario.sportpesa.mvp.base.BaseMvpPresenter;
import com.evtario.sportpesa.utils.DateUtils;
import com.evtario.sportpesa.utils.PrimitiveTypeUtils;

import d.b_2;
import d.h_2;
import d.i;

import javax.inject.Inject;

import org.joda.time.DateTime;

public class TransactionsPresenter extends BaseMvpPresenter<TransactionsView> {

    @Inject
    Preferences pref;

    @Inject
    AuthRepository authRepository;

    /**
     * Only the setters below assign these two fields, and searchTransactions reads both, so set
     * them before a search.
     */
    private DateTime fromDateTime;
    private DateTime toDateTime;

    public TransactionsPresenter() {
        // Injection must come before getBalance, which reads pref and authRepository; in the other
        // order both fields would still be null.
        SportpesaApplication.b().inject(this);
        getBalance();
    }

    public void setFromDateTime(DateTime fromDateTime) {
        this.fromDateTime = fromDateTime;
        getViewState().setFromDate(DateUtils.getDateString(fromDateTime));
    }

    public void setToDateTime(DateTime toDateTime) {
        this.toDateTime = toDateTime;
        getViewState().setToDate(DateUtils.getDateString(toDateTime));
    }

    public void searchTransactions(boolean isPullToRefresh, boolean isPagination) {
        // The buttons are disabled before the authentication check and are turned back on only in
        // the search's callbacks below.
        getViewState().disableCalendarButtons();
        if (pref.isAuthenticated()) {
            // The start date goes through getBegginingOfDay and the end date through getEndOfDay.
            // Both lambdas pass the two flags unchanged to setViewLoaderState, one with true and
            // one with false.
            b_2 request = authRepository.getTransactionsHistory(pref.getUsername(),
                            pref.getAccessToken(), DateUtils.getBegginingOfDay(fromDateTime),
                            DateUtils.getEndOfDay(toDateTime))
                    .a(() -> setViewLoaderState(true,
                            isPullToRefresh, isPagination))
                    .b(() -> setViewLoaderState(false,
                            isPullToRefresh, isPagination));
            i subscription = b_2.a(new h_2() {
                @Override
                public void a() {
                    getViewState().enableCalendarButtons();
                }

                @Override
                public void a(Throwable t) {
                    getViewState().enableCalendarButtons();
                    handleResponseError(t);
                }

                @Override
                public void a(Object o) {
                    TransactionHistoryResponse ress = (TransactionHistoryResponse) o;
                    // A null response, a null list and an empty list all count as no results.
                    // Example: searchTransactions(true, false) that returns an empty list makes no
                    // view call here, so the list already shown stays and the not-found view is
                    // not turned on.
                    if (ress == null || ress.getTransactions() == null || ress.getTransactions().isEmpty()) {
                        if(!isPullToRefresh) {
                            getViewState().showNotFoundView(true);
                        }
                    } else {
                        // The not-found view is hidden before the new list is sent. setObject
                        // replaces the list even when isPagination is true.
                        getViewState().showNotFoundView(false);
                        getViewState().setObject(ress.getTransactions());
                    }
                }
            }, request);
            compositeSubscription.a(subscription);
        }
    }

    private void getBalance() {
        // Uses the stored credentials directly, with no isAuthenticated check. Both loader flags
        // are false for this request.
        b_2 request = authRepository.getBalance(pref.getUsername(), pref.getAccessToken())
                .a(() -> setViewLoaderState(true, false, false))
                .b(() -> setViewLoaderState(false, false, false));
        i subscription = b_2.a(new h_2() {
            @Override
            public void a(Throwable t) {
                handleResponseError(t);
            }

            // Completion needs no action here; only results and errors reach the view.
            @Override
            public void a() {

            }

            @Override
            public void a(Object o) {
                BalanceResponse ress = (BalanceResponse) o;
                // A null balance response leaves the view's balance as it was.
                if (ress != null) {
                    getViewState().setUserBalance(ress);
                }
            }
        }, request);
        compositeSubscription.a(subscription);
    }

    public String getCurrency() {
        // Returns the stored user's currency when isStringOk accepts it. It returns an empty
        // string when there is no stored user or the check fails.
        LoginResponse tokenInfo = pref.getUser();
        if (tokenInfo != null) {
            return PrimitiveTypeUtils.isStringOk(tokenInfo.getCurrency()) ?
                    tokenInfo.getCurrency() : "";
        }
        return "";
    }
}
