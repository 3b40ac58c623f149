package com.evtario.sportpesa.mvp.bet_history;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Returns a new DraveNorDetailsView$$State on every call; nothing is cached here.
 */
public class DraveNorDetailsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {

        return new DraveNorDetailsView$$State();
    }
}
