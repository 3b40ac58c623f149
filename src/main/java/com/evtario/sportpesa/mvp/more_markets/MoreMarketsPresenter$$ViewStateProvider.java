package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.ViewStateProvider;

public class MoreMarketsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // Returns a new MoreMarketsView$$State on every call; no instance is shared.
        return new MoreMarketsView$$State();
    }
}
