/*
 * Adds an authentication flag and a pre-match max-games limit to the base recycler view contract.
 */
package com.evtario.sportpesa.mvp.home.highlights;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface HighlightsView extends BaseRecyclerMvpView {
    void setIsUserAuthenticated(boolean authenticated);

    void setMultiPreMatchMaxGames(int maxBetNum);
}
