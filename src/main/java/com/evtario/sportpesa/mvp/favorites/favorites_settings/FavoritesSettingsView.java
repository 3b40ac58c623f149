/*
 * Extends BaseRecyclerMvpView with two calls that receive a list of matches and a list of
 * favorites.
 */
package com.evtario.sportpesa.mvp.favorites.favorites_settings;

import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

import java.util.List;

public interface FavoritesSettingsView extends BaseRecyclerMvpView {

    void setMatches(List<Match> matches);
    void setFavorites(List<Favorite> favorites);
}
