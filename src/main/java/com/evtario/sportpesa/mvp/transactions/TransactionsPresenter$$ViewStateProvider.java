/*
 * Supplies this presenter's view state: each getViewState call returns a new
 * TransactionsView$$State.
 */
package com.evtario.sportpesa.mvp.transactions;

import com.arellomobile.mvp.b.a_2;
import com.arellomobile.mvp.f;
import com.arellomobile.mvp.j;

public class TransactionsPresenter$$ViewStateProvider extends j {
    @Override
    public a_2<? extends f> getViewState() {
        return new TransactionsView$$State();
    }
}
