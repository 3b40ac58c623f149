/*
 * Handles the user's favourite teams. It shows them in the view, joins their team ids into one
 * comma-separated string on the presenter, and starts a paged match request for each distinct
 * sport among them. Each match request is chained through RefreshMatchesAction,
 * ReloadMarketsAction, FavoriteMatchesMapper and FavoriteMatchesSubscriber, which share the
 * presenter's isLoading, pageIndex and matches fields. Completion does nothing.
 */
package app.matches.favorites;

import android.util.Pair;

import app.registration.util.NullSafe;
import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.Favorite;

import java.util.ArrayList;
import java.util.List;

public class FavoriteTeamsSubscriber extends rx.Subscriber {

    public final MatchesPresenter presenter;
    public final boolean refresh;

    public FavoriteTeamsSubscriber(MatchesPresenter presenter, boolean refresh) {

        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        List<Favorite> favs = (List<Favorite>) o;

        if (!favs.isEmpty()) {
            presenter.view.setProgressVisible(false);
            presenter.view.setFavoritesCount(favs.size());
            presenter.view.showMoreItems(favs);
        } else {
            // An empty list leaves the favourites count and items untouched and only turns the
            // progress indicator on.
            presenter.view.setProgressVisible(true);
        }

        StringBuilder builder = new StringBuilder("");
        ArrayList<Integer> sportIds = new ArrayList<>();

        // For team ids 5 and 9, both in sport 1, the builder yields "5,9" and sportIds holds 1
        // once; sports are kept in first-seen order.
        for (int i = 0; i < favs.size(); i++) {
            Favorite fav = favs.get(i);

            builder.append(fav.getTeamId());
            builder.append(i == favs.size() - 1 ? "" : ",");

            if (!sportIds.contains(fav.getSportId())) {
                sportIds.add(fav.getSportId());
            }
        }


        presenter.favoriteTeamIds = builder.toString();

        // Load the matches of the favourite teams for each of their sports
        for (Integer id: sportIds) {
            long sportId = id.intValue();
            presenter.matches.clear();
            presenter.reset();

            // A request starts only for a sport id other than -1 while hasMore is false and no
            // load is running. isLoading is set before subscribing so this guard sees it until
            // FavoriteMatchesMapper clears it. With pageIndex 0 the request asks for page 1 of
            // size 20.
            if (sportId != -1L && !presenter.hasMore && !presenter.isLoading) {
                presenter.isLoading = true;

                // Kept in the presenter's set, so leaving the screen cancels it.
                rx.Subscription matchesSub =
                presenter.matchRepository.offerApi.matchesFromFavoriteTeams(
                        ApiVersionDetector.getApiVersion(), sportId, presenter.pageIndex + 1, 20,
                        presenter.favoriteTeamIds, 1
                ).subscribeOn(rx.schedulers.Schedulers.io())
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .doOnSubscribe(new RefreshMatchesAction(presenter, false, refresh))
                        .doOnTerminate(new ReloadMarketsAction(presenter, false, refresh))
                        .flatMap(new FavoriteMatchesMapper(presenter, sportId), Pair::new)
                        .subscribe(new FavoriteMatchesSubscriber(presenter, false, refresh));
                presenter.subscriptions.add(matchesSub);
            }
        }

        // The default market set is handed to the view only when otherMarkets has entries,
        // together with the first top league or null.
        if (NullSafe.isNotEmpty(presenter.otherMarkets)) {
            presenter.view.setDefaultMarketsAndAuthenticated(
                    presenter.sessionManager.hasToken(),
                    presenter.otherMarkets,
                    NullSafe.isNotEmpty(presenter.topLeagues) ?
                            presenter.topLeagues.get(0) : null,
                    null
            );
        }

    }

    @Override
    public void onCompleted() {

    }
}
