package app.home.upcoming.listeners;

import app.live.LiveMarketsNavigator;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.home.upcoming.UpcomingFragment;

/**
 * Selects the tab at index 1 of {@link MainActivity} on dismiss;
 * opening markets is not handled here.
 *
 * @see LiveMarketsNavigator
 */
public class MainActivityNavigator implements LiveMarketsNavigator {
    public final UpcomingFragment fragment;

    public MainActivityNavigator(UpcomingFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * parentActivity must be a MainActivity, or the cast throws ClassCastException.
     */
    @Override
    public void onDismiss() {
        ((MainActivity) fragment.getActivity()).selectTab(1);
    }

    /**
     * This does nothing, and every argument is ignored.
     */
    @Override
    public void openMarkets(long groupId, QuareVik wab, long eventId) {

    }
}
