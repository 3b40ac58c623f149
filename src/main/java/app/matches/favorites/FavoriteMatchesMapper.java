/*
 * Maps one page of favourite-team matches to the observable of their market map. Before the market
 * request is built, it marks the presenter as no longer loading and advances its page offset by
 * 20.
 */
package app.matches.favorites;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

public final class FavoriteMatchesMapper implements rx.functions.Func1 {

    public final MatchesPresenter presenter;
    public final long teamId;
    public FavoriteMatchesMapper(MatchesPresenter presenter, long teamId) {
        this.presenter = presenter;
        this.teamId = teamId;
    }

    @Override
    public final Object call(Object o) {
        List<Match> matches = (List<Match>) o;

        presenter.isLoading = false;
        presenter.pageIndex += 20;

        // The saved layout choice decides whether fetchMarkets asks the server for per-game
        // markets or emits the shared map.
        boolean multipleSelected = presenter.sessionManager.isMultipleLayoutSelected();

        return presenter.fetchMarkets(matches, teamId, multipleSelected);
    }
}
