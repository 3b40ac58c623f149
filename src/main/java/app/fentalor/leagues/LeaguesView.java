/*
 * Adds league-filter, league-list and authentication callbacks to the list view contract;
 * LeaguesViewProxy records each of them.
 */
package app.fentalor.leagues;

import java.util.List;

import app.ui.mvp.ListView2;

public interface LeaguesView extends ListView2 {
    void setLeaguesList(List<?> objectList);

    void clearLeaguesFilter();

    void setAuthenticated(boolean isAuthenticated);

    void disableLeagueFilter(boolean disable);
}
