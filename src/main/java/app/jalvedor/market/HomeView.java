/*
 * Adds seven view calls (favorites, authentication state, a match, market titles and three show
 * calls) to those inherited through AppView, and HomeViewState implements every one of them.
 */
package app.jalvedor.market;

import app.ui.mvp.AppView;
import com.evtario.sportpesa.data.models.Favorite;
import com.evtario.sportpesa.data.models.match.Match;

import java.util.List;

public interface HomeView extends AppView {
    void showEventIsNotAvailableAnymore();

    void setFavorites(List<Favorite> favorites);

    void setUserAuthenticated(boolean authenticated);

    void setMatchEvent(Match match);

    void showMaxFavoritesMsg();

    void showQuareVikIcon(boolean keepState, long milliseconds);

    void setMarketTitles(List<String> titles);
}
