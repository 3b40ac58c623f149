/*
 * Declares the five calls a presenter makes on this screen (section titles, favorites list,
 * authentication flag, max-favorites message and match), on top of the BaseMvpView calls.
 */
package com.evtario.sportpesa.mvp.more_markets;

import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.base.BaseMvpView;

import java.util.List;

public interface MoreMarketsView extends BaseMvpView {

    void setSectionTitles(List<String> sections);
    void setFavorites(List<Favorite> favoriteList);
    void setUserAuthenticated(boolean isAuthenticated);
    void showMaxFavoritesMsg();
    void setMatchEvent(Match match);

}
