/*
 * Stores fetched favorites on the presenter, copies each favorite's team id into the user session,
 * then hands the full list to the view.
 */
package app.jalvedor.market;

import com.evtario.sportpesa.data.models.Favorite;

import java.util.ArrayList;
import java.util.List;

public class FavoritesSubscriber extends rx.Subscriber<List<Favorite>> {

    public final MatchesPresenter presenter;

    public FavoritesSubscriber(MatchesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(List<Favorite> favoriteList) {
        presenter.favorites = favoriteList;
        // The ArrayList keeps list order and duplicates, and an empty result stores an empty id
        // list in the session.
        ArrayList<Long> teams= new ArrayList<>();
        for (Favorite favourite: favoriteList) {
            teams.add(favourite.getTeamId());
        }
        presenter.userSession.setFavorites(teams);
        presenter.view.setFavorites(favoriteList);
    }
}
