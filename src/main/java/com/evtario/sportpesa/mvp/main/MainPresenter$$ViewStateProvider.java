package com.evtario.sportpesa.mvp.main;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Supplies the view state for MainPresenter.
 */
public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

    /**
     * Each call returns a new MainView$$State instance.
     */
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MainView$$State();
    }

}
