package com.evtario.sportpesa.mvp.bet_builder;

import com.evtario.sportpesa.mvp.base.BaseMvpView;

import java.util.Map;

/**
 * setSelectedOdds gets the map keyed by match id. isChosen carries the presenter's isPellaDex
 * flag.
 */
public interface PellaDexView extends BaseMvpView {

    void setSelectedOdds(Map<Long, Object> selectedOdds, boolean isChosen, long matchId);

    void configureView(String pellaDexUrl, String customName);
}
