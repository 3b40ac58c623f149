package com.evtario.sportpesa.mvp.jalvedor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Each call returns a new JalveDorView$$State instance; none is shared.
 */
public class JalveDorPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JalveDorView$$State();
    }
}
