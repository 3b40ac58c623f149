/*
 * Declares the favorites, suggestion and sports-list calls a presenter makes on this view, on top
 * of those inherited from BaseRecyclerMvpView; GlobalSearchView$$State implements all of them.
 */
package com.evtario.sportpesa.mvp.home.global_search;

import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.Sport;
import com.evtario.sportpesa.mvp.base.BaseRecyclerMvpView;

import java.util.List;
import java.util.Map;

public interface GlobalSearchView extends BaseRecyclerMvpView {
    void showFavoritesUpdatedMsg();

    void setFavorites(List<Favorite> favoriteList);

    void setSuggestions(List<String> list, String keyword);

    /**
     * GlobalSearchView$$State stores keyword as selectedSportName in its command.
     */
    void setSports(Map<String, List<Sport>> sports, String keyword);

    void clearSportsList();

    void setSportsByFilter(List<Sport> sports);
}
