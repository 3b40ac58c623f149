/*
 * Adds calendar range text, calendar button toggling and balance display to the shared recycler
 * view contract for the transactions screen.
 */
package com.evtario.sportpesa.mvp.transactions;

import com.evtario.sportpesa.data.models.BalanceResponse;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface TransactionsView extends BaseRecyclerMvpView {
    void setFromDate(String date);

    void setToDate(String date);

    void disableCalendarButtons();

    void enableCalendarButtons();

    void setUserBalance(BalanceResponse balance);
}
