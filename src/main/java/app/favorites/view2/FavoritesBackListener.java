/*
 * Click handler that sends a back press to the favorites fragment's activity, as the system back
 * button would.
 */
package app.favorites.view2;

import android.view.View;

import com.evtario.sportpesa.ui.favorites.FavoritesFragment;

public final class FavoritesBackListener implements View.OnClickListener {
    public final FavoritesFragment fragment;

    @Override
    public final void onClick(View view) {
        // getActivity() is null while the fragment is detached, so a click then throws.
        this.fragment.getActivity().onBackPressed();
    }

    public FavoritesBackListener(FavoritesFragment favoritesFragment) {
        this.fragment = favoritesFragment;
    }
}
