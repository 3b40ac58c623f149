/*
 * Takes the favorites list produced by FavoritesPresenter.loadFavorites and passes it to
 * presenter.view. On completion or error it calls presenter.showLoading(false, ...) with the flags
 * it was given. Errors also go to presenter.handleError. HideLoadingAction, attached with
 * doOnTerminate, makes the same showLoading call just before this subscriber's terminal callback
 * runs.
 */
package app.favorites.view;

import com.evtario.sportpesa.data.models.Favorite;

import java.util.List;

import rx.Subscriber;

public class FavoritesLoadSubscriber extends Subscriber<List<Favorite>> {

    public final FavoritesPresenter presenter;
    public final boolean isSilent;
    public final boolean isReplace;

    public FavoritesLoadSubscriber(FavoritesPresenter presenter, boolean isSilent, boolean isReplace) {
        this.presenter = presenter;
        this.isSilent = isSilent;
        this.isReplace = isReplace;
    }

    @Override
    public void onCompleted() {
        presenter.showLoading(false, isSilent, isReplace);
    }

    @Override
    public void onError(Throwable e) {
        presenter.showLoading(false, isSilent, isReplace);
        presenter.handleError(e);
    }

    @Override
    public void onNext(List<Favorite> favorites) {
        // For a null or empty list only progress visibility changes, and only when isSilent is
        // false; showItems, showMoreItems and setFavorites are not called.
        if (favorites == null || favorites.isEmpty()) {
            if (!isSilent) {
                presenter.view.setProgressVisible(true);
            }
        } else {
            presenter.view.setProgressVisible(false);

            // With isReplace the list goes to showMoreItems alone and setFavorites is skipped;
            // without it showItems runs first, then setFavorites.
            if (isReplace) {
                presenter.view.showMoreItems(favorites);
                return;
            }

            presenter.view.showItems(favorites);
            presenter.view.setFavorites(favorites);
        }
    }

}
