package com.evtario.sportpesa.mvp.bet_builder;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Returns a new PellaDexView$$State on every call, so no instance is reused.
 */
public class PellaDexPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PellaDexView$$State();
    }
}
