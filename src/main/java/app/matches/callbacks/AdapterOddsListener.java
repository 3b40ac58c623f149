/*
 * Reacts to list scrolling by passing the scroll deltas to the adapter's checkStartedMatch and
 * then showing or hiding the fragment's odds-filter view.
 */
package app.matches.callbacks;

import com.evtario.sportpesa.ui.home.MatchesAdapter;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;

import app.ui.fragments.ScrollCallback;

public final class AdapterOddsListener implements ScrollCallback {
    public final MatchesFragment fragment;

    public AdapterOddsListener(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        ((MatchesAdapter) fragment.adapter).checkStartedMatch(dx, dy);
        // True only when dx is positive and a nonzero filter is set, so dx=5 with oddsFilter 0.0
        // passes false.
        fragment.updateOddsFilterView(dx > 0 && !fragment.oddsFilter.equals(0D));
    }
}
