/*
 * Clears the odds filter for a MatchesFragment. It updates the adapter and hides the filter view,
 * then either reloads matches or shows progress.
 */
package app.matches.callbacks;

import com.evtario.sportpesa.ui.home.matches.MatchesFragment;

import app.ui.fragments.Callback2;

public final class ResetOddsCallback implements Callback2 {
    public final MatchesFragment fragment;

    public ResetOddsCallback(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.oddsFilter = 0.0;
        fragment.adapter.setOddsValue(fragment.oddsFilter, fragment.marketLoader.isEmpty());
        // The view is hidden unconditionally, since a zero filter never qualifies for display in
        // the scroll listeners.
        fragment.updateOddsFilterView(false);

        // With market data the list reloads with filter 0.0; with an empty loader only the
        // progress view appears.
        if(!fragment.marketLoader.isEmpty())
            fragment.presenter.loadHighlightsOrToday(fragment.listType, fragment.sportId, false,
                    false, true, fragment.oddsFilter);
        else fragment.setProgressVisible(true);
    }
}
