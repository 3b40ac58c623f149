/*
 * Extends ListView2 with setFavorites, which FavoritesLoadSubscriber calls after showItems for a
 * non-empty, non-replacing result.
 */
package app.favorites.view;

import com.evtario.sportpesa.data.models.Favorite;

import java.util.List;

import app.ui.mvp.ListView2;

public interface FavoritesView extends ListView2 {

    void setFavorites(List<Favorite> favorites);

}
