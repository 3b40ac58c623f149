/*
 * Returns a new HomeView$$State on each getViewState call, so each HomePresenter view state
 * records its commands in its own object.
 */
package com.evtario.sportpesa.mvp.home;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class HomePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new HomeView$$State();
    }
}
