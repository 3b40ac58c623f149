package com.evtario.sportpesa.mvp.solsarix;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class SolsarixPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Each call builds a new state object, so nothing is shared between calls.
        return new SolsarixView$$State();
    }
}
