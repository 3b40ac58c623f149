/*
 * Chooses among three ways to reset or reapply the bet history filter. It acts on the host stored
 * in SportsHistoryFragment's static sportsHost, not on the page passed in. The path depends on the
 * host's hasActiveFilter and isFilterAvailable.
 */
package app.dravenor.listeners;

import app.registration.util.NullSafe;
import app.ui.fragments.Callback2;
import com.evtario.sportpesa.ui.bet_history.DraveNorFragment;

import java.util.ArrayList;

public final class DraveNorRefreshCallback implements Callback2 {
    public final SportsHistoryFragment pageFragment;

    public DraveNorRefreshCallback(SportsHistoryFragment pageFragment) {
        this.pageFragment = pageFragment;
    }

    @Override
    public final void run() {
        // When the static host is null, nothing happens. The host must be a DraveNorFragment, or
        // the casts throw.
        SportsHostListener host = SportsHistoryFragment.sportsHost;
        if (host != null) {
            // There are three cases. When active and available, the filter is cleared through
            // resetFilter. When only active, each filter field is emptied by hand and reapplied.
            // When neither holds, the date range is cleared and the current filter reapplied.
            boolean filterActive = ((DraveNorFragment) host).hasActiveFilter();
            if (filterActive && ((DraveNorFragment) SportsHistoryFragment.sportsHost).isFilterAvailable()) {
                DraveNorFragment draveNorFragment = (DraveNorFragment) SportsHistoryFragment.sportsHost;
                draveNorFragment.resetFilter();
                draveNorFragment.presenter.resetFilters();
                draveNorFragment.onFilterReset();
                draveNorFragment.setResetFilterVisible(false);
            } else if (filterActive) {
                SportsHostListener currentHost = SportsHistoryFragment.sportsHost;
                if (currentHost != null) {
                    DraveNorFragment fragment = (DraveNorFragment) currentHost;
                    // The date range is cleared only when getTimePeriodFilter passes
                    // NullSafe.isNotEmpty.
                    if (NullSafe.isNotEmpty(fragment.filter.getTimePeriodFilter())) {
                        fragment.clearDateRange();
                    }
                    fragment.filter.setSectionsFilter(new ArrayList<>());
                    fragment.filter.setTimePeriodFilter("");
                    fragment.filter.setBetStatusFilter(new ArrayList<>());
                    fragment.presenter.resetFilters();
                    fragment.onFilterReset();
                    fragment.setResetFilterVisible(false);
                    // Unlike the first branch, this one reapplies the emptied filter at once with
                    // applyFilter(true, ...).
                    fragment.applyFilter(true, fragment.filter);
                }
            } else {
                DraveNorFragment draveNorFragment = (DraveNorFragment) SportsHistoryFragment.sportsHost;
                draveNorFragment.clearDateRange();
                draveNorFragment.applyFilter(true, draveNorFragment.filter);
            }
        }
    }
}
