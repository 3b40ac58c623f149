/*
 * Supplies the MVP library with the view-state for LiveMarketsPresenter, building a new
 * LiveMarketsView$$State on every getViewState call.
 */
package com.evtario.sportpesa.mvp.live.live_markets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class LiveMarketsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new LiveMarketsView$$State();
    }
}
