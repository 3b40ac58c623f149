/*
 * Callbacks for opening a team's favorite matches or reporting a chosen match.
 */
package app.favorites.adapter;

public interface FavoritesNavigationCallbacks {
    void openFavoriteMatches( long teamId, int id, String name);

    void onItemSelected(long matchId);
}
