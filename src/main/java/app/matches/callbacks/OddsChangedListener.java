/*
 * Updates only the odds-filter view on scroll and leaves the adapter untouched.
 */
package app.matches.callbacks;

import com.evtario.sportpesa.ui.home.matches.MatchesFragment;

import app.ui.fragments.ScrollCallback;

public final class OddsChangedListener implements ScrollCallback {
    public final MatchesFragment fragment;

    public OddsChangedListener(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        // Shown only for positive dx with a nonzero filter, so dx=0 always passes false.
        fragment.updateOddsFilterView(dx > 0 && !fragment.oddsFilter.equals(0D));
    }
}
