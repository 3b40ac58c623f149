/*
 * Click handler that sends a back press to the favorite-matches fragment's activity, as the system
 * back button would.
 */
package app.favorites.view2;

import android.view.View;

import com.evtario.sportpesa.ui.favorites.FavoriteMatchesFragment;

public final class FavoriteMatchesBackListener implements View.OnClickListener {
    public final FavoriteMatchesFragment fragment;

    @Override
    public final void onClick(View view) {
        // getActivity() returns null when the fragment is detached, so a click in that state
        // throws here.
        this.fragment.getActivity().onBackPressed();
    }

    public FavoriteMatchesBackListener(FavoriteMatchesFragment favoriteMatchesFragment) {
        this.fragment = favoriteMatchesFragment;
    }
}
