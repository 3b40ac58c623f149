package com.evtario.sportpesa.mvp.favorites;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface FavoritesMatchView extends BaseRecyclerMvpView{
    /**
     * Receives getMaxBetNum() of the stored JalveDorRestrictions when those exist.
     */
    void setMultiPreMatchMaxGames(int value);
}
