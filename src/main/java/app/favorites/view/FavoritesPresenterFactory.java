/*
 * Gives Moxy the view state for FavoritesView; each getViewState call builds a new
 * FavoritesViewMulticaster, so instances share nothing.
 */
package app.favorites.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FavoritesPresenterFactory extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FavoritesViewMulticaster();
    }
}
