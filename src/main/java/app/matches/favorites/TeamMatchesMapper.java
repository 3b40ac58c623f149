/*
 * Maps one page of a team's matches to the observable of their market map. It first clears the
 * presenter's loading flag and advances pageIndex by 20.
 */
package app.matches.favorites;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

public final class TeamMatchesMapper implements rx.functions.Func1 {

    public final MatchesPresenter presenter;
    public final long teamId;

    public TeamMatchesMapper(MatchesPresenter presenter, long teamId) {
        this.presenter = presenter;
        this.teamId = teamId;
    }

    @Override
    public final Object call(Object o) {
        List<Match> matches = (List<Match>) o;

        presenter.isLoading = false;
        presenter.pageIndex += 20;

        // Passing true always requests per-game markets, unlike FavoriteMatchesMapper, which
        // follows the saved layout choice.
        return presenter.fetchMarkets(matches, teamId, true);
    }
}
