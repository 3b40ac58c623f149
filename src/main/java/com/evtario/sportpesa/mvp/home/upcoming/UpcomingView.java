/*
 * Adds to the base recycler view what the upcoming-matches screen must accept: the country list,
 * the sign-in flag and the multi-bet game limit.
 */
package com.evtario.sportpesa.mvp.home.upcoming;

import com.evtario.sportpesa.data.models.Country;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

import java.util.List;

public interface UpcomingView extends BaseRecyclerMvpView {
    void setCountriesList(List<Country> countriesList);

    void setIsUserAuthenticated(boolean isUserAuthenticated);

    /**
     * Receives JalveDorRestrictions.getMaxBetNum from the presenter's constructor.
     */
    void setMultiPreMatchMaxGames(int multiPreMatchMaxGames);
}
