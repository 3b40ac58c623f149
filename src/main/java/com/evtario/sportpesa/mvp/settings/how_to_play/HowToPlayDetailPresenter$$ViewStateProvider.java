package com.evtario.sportpesa.mvp.settings.how_to_play;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;


public class HowToPlayDetailPresenter$$ViewStateProvider extends ViewStateProvider {
    /**
     * Each call returns a new HowToPlayDetailView$$State, never a shared instance.
     */
    public MvpViewState<? extends MvpView> getViewState() {
        return new HowToPlayDetailView$$State();
    }
}
