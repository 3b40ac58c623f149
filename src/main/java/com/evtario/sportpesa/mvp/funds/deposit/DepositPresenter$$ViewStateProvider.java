package com.evtario.sportpesa.mvp.funds.deposit;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class DepositPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        MvpViewState<? extends MvpView> viewState = new DepositView$$State();

        return viewState;
    }
}
