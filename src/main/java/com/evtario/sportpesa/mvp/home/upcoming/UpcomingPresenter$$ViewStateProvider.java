/*
 * Gives the presenter its view state: getViewState builds a new UpcomingView$$State on each call,
 * and that object records UpcomingView calls and forwards them.
 */
package com.evtario.sportpesa.mvp.home.upcoming;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;

public class UpcomingPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new UpcomingView$$State();
    }
}
