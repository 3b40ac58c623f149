/*
 * Supplies the view state for MarketOddsPresenter by building a new MarketOddsView$$State on every
 * getViewState call.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class MarketOddsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MarketOddsView$$State();
    }
}
