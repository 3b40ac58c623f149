/*
 * Declares the sports search screen's view calls on top of ListView2: suggestions with their
 * query, sports grouped by string key, a game limit, list clearing, default markets and default
 * sports.
 */
package app.search.presenter;

import app.ui.mvp.ListView2;
import com.evtario.sportpesa.data.models.Markets;
import com.evtario.sportpesa.data.models.Sport;

import java.util.List;
import java.util.Map;

public interface SportsListView extends ListView2 {
    void setSuggestions(List<String> suggestions, String query);

    void setSports(Map<String, List<Sport>> spByCategory, String category);

    void setMultiPreMatchMaxGames(int multiPreMatchMaxGames);

    void clearSportsList();

    void setDefaultMarketsAndAuthenticated(boolean sortingByPopular, Markets markets, Markets fallbackMarkets, long defSportId);

    void setDefaultSports(List<Sport> sports);
}
