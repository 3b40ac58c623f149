/*
 * Receives the pair of a team's matches and their market map. When showEmpty is set, it first
 * gives the view the default market set for the sport. It then copies markets onto the matches and
 * shows them, or shows progress when the page is empty. Errors go to the presenter, and completion
 * ends the loading state.
 */
package app.matches.favorites;

import android.util.Pair;

import app.registration.util.NullSafe;
import app.sport.Sport2;
import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;
import java.util.Map;

public class TeamMatchesSubscriber extends rx.Subscriber {

    public final MatchesPresenter presenter;
    public final boolean refresh;
    public final boolean showEmpty;
    public final long sportId;

    public TeamMatchesSubscriber(MatchesPresenter presenter, boolean refresh, boolean showEmpty, long sportId) {

        this.presenter = presenter;
        this.refresh = refresh;
        this.showEmpty = showEmpty;
        this.sportId = sportId;
    }

    @Override
    public void onError(Throwable e) {

        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        Pair<List<Match>, Map<Integer, List<Market>>> obj =
                (Pair) o;

        // Unlike fetchMarkets, the soccer list is chosen here by sport id alone, without checking
        // for a login token; only the first entry for the sport is used.
        if (showEmpty) {
            boolean isSoccer = sportId == Sport2.SOCCER.id;
            List<Markets> availableMarkets = isSoccer ?
                    presenter.soccerMarkets :
                    presenter.otherMarkets;

            if (NullSafe.isNotEmpty(availableMarkets)) {
                for (Markets markets : availableMarkets) {
                    if (markets.getSportId() == sportId) {
                        presenter.view.setDefaultMarketsAndAuthenticated(
                                presenter.sessionManager.hasToken(),
                                null,
                                NullSafe.isNotEmpty(presenter.topLeagues) ? presenter.topLeagues.get(0) : null,
                                markets.getMarkets()
                        );
                        break;
                    }
                }
            }
        }

        List<Match> matches = obj.first;

        MatchesPresenter.attachMarkets(presenter, obj, matches);

        // An empty page only turns the progress indicator on; nothing is added to the view.
        if (!matches.isEmpty()) {
            presenter.view.setProgressVisible(false);
            presenter.view.showMoreItems(matches);
        } else {
            presenter.view.setProgressVisible(true);
        }
    }

    @Override
    public void onCompleted() {
        // The refresh field holds the showProgress flag passed to loadTeamMatches.
        presenter.showLoading(false, false, refresh);
    }

}
