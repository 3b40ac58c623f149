/*
 * Extends BaseRecyclerMvpView with two setters: whether the user is authenticated and the maximum
 * number of games.
 */
package com.evtario.sportpesa.mvp.home.today;

import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

public interface TodayView extends BaseRecyclerMvpView {

    void setIsUserAuthenticated(boolean isUserAuthenticated);

    void setMultiPreMatchMaxGames(int maxMatches);
}
