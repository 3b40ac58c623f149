/*
 * Implements live-market navigation for a MatchesFragment; dismissing switches the host
 * MainActivity to tab 1.
 */
package app.matches.callbacks;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.matches.MatchesFragment;

import app.live.LiveMarketsNavigator;

public class QuareVikListener implements LiveMarketsNavigator {
    public final MatchesFragment fragment;

    public QuareVikListener(MatchesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openMarkets(long matchId, QuareVik quareVik, long offerId) {
    }

    /**
     * fragment.host must be a MainActivity, since any other host makes this cast throw
     * ClassCastException.
     */
    @Override
    public void onDismiss() {
        ((MainActivity) fragment.host).selectTab(1);
    }
}
