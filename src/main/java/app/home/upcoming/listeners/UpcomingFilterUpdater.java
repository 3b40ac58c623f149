/*
 * Stores new filter values on the upcoming fragment, then reloads its list through the match list
 * presenter, keeping the fragment's odds filter.
 */
package app.home.upcoming.listeners;

import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

public class UpcomingFilterUpdater {

    public final UpcomingFragment fragment;

    public UpcomingFilterUpdater(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    public void applyFilters(long sportId, boolean filterChanged, boolean showProgress, Long countryId, Long leagueId, Long timeFilter, String searchQuery) {
        // Values are assigned by position, not by name: countryId becomes fromDateMillis, leagueId
        // becomes toDateMillis and timeFilter becomes leagueId, the order loadUpcoming takes.
        fragment.fromDateMillis = countryId;
        fragment.toDateMillis = leagueId;
        fragment.leagueId = timeFilter;

        fragment.matchListPresenter.loadUpcoming(sportId, filterChanged, showProgress, countryId, leagueId, timeFilter, searchQuery, fragment.oddsFilter);
    }
}
