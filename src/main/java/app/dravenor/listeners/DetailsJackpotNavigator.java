package app.dravenor.listeners;

import app.ui.navigation.FragmentNavigator;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;

/**
 * Only openPrisatiaDetails pushes a screen here. Every other call goes to
 * DetailsNavigationDispatcher, whose methods do nothing, so those calls have no effect.
 */
public class DetailsJackpotNavigator implements BetDetailsNavigation {

    /**
     * Hosting fragment. Its fragmentNavigation must be a BaseNavActivity or the cast below throws
     * ClassCastException.
     */
    public final DraveNorDetailsFragment fragment;

    public DetailsJackpotNavigator(DraveNorDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openPrisatia(int jackpotId) {
        DetailsNavigationDispatcher.dispatchOpenPrisatia(this, jackpotId);
    }

    @Override
    public void openFentalorDetails(
            final Long marketId, final String homeTeamName,
            final String awayTeamName, final String eventDate
    ) {
        DetailsNavigationDispatcher.dispatchOpenFentalor(this, marketId, homeTeamName,
                awayTeamName, eventDate);
    }

    @Override
    public void openMoreMarkets(final long eventId, final long sportId) {
        DetailsNavigationDispatcher.dispatchOpenMoreMarkets(this, eventId, sportId);
    }

    @Override
    public void openLiveMarkets(Long eventId, long innerWidth) {
        DetailsNavigationDispatcher.dispatchOpenLiveMarkets(this, eventId, innerWidth);
    }

    @Override
    public void openPrisatiaDetails(int jackpotId) {
        // A prisatia screen is created with true and the given id, then pushed onto the activity's
        // navigator.
        PrisatiaFragment fragmentPrisatia = PrisatiaFragment.newInstance(true, jackpotId);
        FragmentNavigator navigator = ((BaseNavActivity) fragment.fragmentNavigation).navigator;
        // If the activity has no navigator yet, the new fragment is dropped silently.
        if (navigator != null) {
            navigator.pushFragment(fragmentPrisatia);
        }
    }
}
