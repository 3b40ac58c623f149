package com.evtario.sportpesa.mvp.transactions;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


/**
 * Gives TransactionsPresenter a new TransactionsView$$State on every getViewState call.
 */
public class TransactionsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new TransactionsView$$State();
    }
}
