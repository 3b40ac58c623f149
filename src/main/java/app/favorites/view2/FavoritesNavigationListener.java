/*
 * Opens a team's favorite matches from the favorites screen. openFavoriteMatches creates a
 * FavoriteMatchesFragment and passes the ids and name as arguments under the keys "id", "team_id"
 * and "team1". It then pushes the fragment through the host activity's navigator.
 */
package app.favorites.view2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;
import com.evtario.sportpesa.ui.favorites.FavoritesFragment;

import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;
import app.favorites.adapter.FavoritesNavigationCallbacks;

public class FavoritesNavigationListener implements FavoritesNavigationCallbacks {
    public final FavoritesFragment fragment;

    public FavoritesNavigationListener( FavoritesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openFavoriteMatches( long teamId, int id, String name) {
        HostActivity host = fragment.contentListener;
        Fragment nextFragment = new FavoriteMatchesFragment();
        Bundle bundle = new Bundle();
        // The int id is stored with putLong, so the receiving fragment must read "id" with
        // getLong.
        bundle.putLong("id", id);
        bundle.putLong("team_id", teamId);
        bundle.putString("team1", name);
        nextFragment.setArguments(bundle);
        // The host must be a BaseNavActivity, or this cast throws. With a null navigator the
        // fragment is built but never shown.
        FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
        if (navigator != null) {
            navigator.openFragment(nextFragment);
        }
    }

    @Override
    public void onItemSelected(long matchId) {

    }
}
