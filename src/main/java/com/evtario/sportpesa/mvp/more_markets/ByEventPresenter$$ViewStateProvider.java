/*
 * Supplies the view state for the by-event markets screen, returning a new ByEventView$$State on
 * each call.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ByEventPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ByEventView$$State();
    }
}
