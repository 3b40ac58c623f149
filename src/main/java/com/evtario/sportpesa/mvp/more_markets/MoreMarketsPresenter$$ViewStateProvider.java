/*
 * Returns a new MoreMarketsView$$State on every getViewState call; no instance is cached.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.j;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MoreMarketsPresenter$$ViewStateProvider extends j {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MoreMarketsView$$State();
    }
}
