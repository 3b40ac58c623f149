/*
 * Adds the league filter operations of the solsarix screen to those declared by
 * BaseRecyclerMvpView.
 */
package com.evtario.sportpesa.mvp.solsarix;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

import java.util.List;

public interface SolsarixView extends BaseRecyclerMvpView {

    void openLeagueFilter();

    void hideLeaguesItemsFilter();

    void showLeaguesItemsFilter();

    void clearElementsFilterRecycler();
    void addElementToLeagueFilter(List<?> object);
}
