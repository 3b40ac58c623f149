/*
 * Receives each pair of favourite-team matches and their market map, copies the markets onto the
 * matches, shows them in the view and appends them to the presenter's list. A header divider goes
 * in front of the first batch. Errors go to the presenter's handleError, and completion ends the
 * loading state.
 */
package app.matches.favorites;

import android.util.Pair;

import app.registration.util.NullSafe;
import com.evtario.sportpesa.commonmodule.data.models.CommonDivider;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FavoriteMatchesSubscriber extends rx.Subscriber {

    public final MatchesPresenter presenter;
    public final boolean refresh;
    public final boolean showEmpty;

    public FavoriteMatchesSubscriber(MatchesPresenter presenter, boolean refresh, boolean showEmpty) {

        this.presenter = presenter;
        this.refresh = refresh;
        this.showEmpty = showEmpty;
    }

    @Override
    public void onError(Throwable e) {

        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        Pair<List<Match>, Map<Integer, List<Market>>> obj =
                (Pair) o;

        List<Match> matches = obj.first;

        MatchesPresenter.attachMarkets(presenter, obj, matches);

        if (NullSafe.isNotEmpty(matches)) {
            // presenter.matches is still empty only for the first non-empty batch, so the header
            // divider appears once; the addAll below must stay after this check or the header
            // would never show.
            if (presenter.matches.size() == 0) {
                presenter.view.showItems(
                        Collections.singletonList(
                                new CommonDivider(R.string.games_from_favorite_teams, false)));
            }

            presenter.view.showItems(matches);
        }

        presenter.matches.addAll(matches);
    }

    @Override
    public void onCompleted() {
        // FavoriteTeamsSubscriber builds this with refresh false and passes its own refresh flag
        // as showEmpty.
        presenter.showLoading(false, refresh, showEmpty);
    }
}
