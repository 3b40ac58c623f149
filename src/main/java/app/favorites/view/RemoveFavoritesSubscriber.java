/*
 * Handles the reply to a favorites removal. For a non-null response it deletes every id in
 * favoriteIds from the list that presenter.favoritesRepository returns, then writes that list
 * back. On completion or error it calls presenter.showLoading(false, ...), and errors also go to
 * presenter.handleError.
 */
package app.favorites.view;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

import java.util.List;

import rx.Subscriber;

public class RemoveFavoritesSubscriber extends Subscriber<BasicResponse> {

    public final FavoritesPresenter presenter;
    public final boolean isSilent;
    public final boolean isReplace;
    /**
     * Raw List whose elements are cast to Long in onNext, so an element of any other type throws
     * ClassCastException.
     */
    public final List favoriteIds;

    public RemoveFavoritesSubscriber(FavoritesPresenter presenter, boolean isSilent,
                              boolean isReplace, List favoriteIds) {
        this.presenter = presenter;
        this.isSilent = isSilent;
        this.isReplace = isReplace;
        this.favoriteIds = favoriteIds;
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
    public void onNext(BasicResponse response) {
        // A null response leaves the local list untouched; the response's contents are never
        // checked beyond null.
        if (response != null) {
            //remove favorites locally
            List<Long> ids = presenter.favoritesRepository.getFavorites();
            for (int i = 0; i < favoriteIds.size(); i++) {
                // Walking ids from the end means removing index k never shifts an unvisited
                // element, so duplicates all go. For example, ids [5, 7, 5] with favoriteIds [5]
                // ends as [7].
                for (int k = ids.size() - 1; k >= 0; k--) {
                    if (((Long) favoriteIds.get(i)).equals(ids.get(k))) {
                        ids.remove(k);
                    }
                }
            }
            presenter.favoritesRepository.setFavorites(ids);
        }
    }
}
