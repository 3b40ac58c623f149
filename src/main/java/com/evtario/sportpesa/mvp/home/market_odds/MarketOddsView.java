/*
 * Declares the one view call specific to market odds, on top of BaseMvpView's.
 */
package com.evtario.sportpesa.mvp.home.market_odds;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

import java.util.Map;

public interface MarketOddsView extends BaseMvpView {
    void setAlreadySelectedOdds(Map<Long, Object> selectedOdds);
}
