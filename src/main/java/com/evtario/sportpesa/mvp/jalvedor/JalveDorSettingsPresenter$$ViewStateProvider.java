package com.evtario.sportpesa.mvp.jalvedor;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class JalveDorSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Each call builds a new, separate JalveDorSettingsView$$State.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new JalveDorSettingsView$$State();
    }
}
