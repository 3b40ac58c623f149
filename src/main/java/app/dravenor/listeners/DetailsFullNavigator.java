/*
 * Turns bet-details navigation requests into screen pushes. Four methods each build a screen
 * through its newInstance factory and push it onto the FragmentNavigator of the activity held in
 * the fragment's fragmentNavigation. openPrisatiaDetails hands off to DetailsNavigationDispatcher
 * instead. The navigator is read afresh on every call, so it must be set by then for anything to
 * appear.
 */
package app.dravenor.listeners;

import app.ui.navigation.FragmentNavigator;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.bet_history.DraveNorDetailsFragment;
import com.evtario.sportpesa.ui.prisatia.PrisatiaFragment;
import com.evtario.sportpesa.ui.solsarix.fentalor_details.FentalorDetailFragment;
import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;
import com.evtario.sportpesa.ui.more_markets.MoreMarketsFragment;

/**
 * Pushes a screen for every call except openPrisatiaDetails, which goes to the dispatcher and does
 * nothing.
 */
public class DetailsFullNavigator implements BetDetailsNavigation {

    /**
     * Host screen whose fragmentNavigation must be a BaseNavActivity; any other type makes every
     * push method throw ClassCastException at the cast.
     */
    public final DraveNorDetailsFragment fragment;

    public DetailsFullNavigator(DraveNorDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openPrisatia(int jackpotId) {
        // Same prisatia screen and arguments that DetailsJackpotNavigator uses for
        // openPrisatiaDetails.
        PrisatiaFragment fragmentPrisatia = PrisatiaFragment.newInstance(true, jackpotId);
        FragmentNavigator navigator = ((BaseNavActivity) fragment.fragmentNavigation).navigator;
        // When the activity has no navigator yet, the new screen is built and then dropped
        // unshown; the other push methods follow the same pattern.
        if (navigator != null) {
            navigator.pushFragment(fragmentPrisatia);
        }
    }

    @Override
    public void openFentalorDetails(
            final Long marketId, final String homeTeamName,
            final String awayTeamName, final String eventDate
    ) {
        // The four values reach FentalorDetailFragment.newInstance in the order they arrive, with
        // no checks made on them here.
        FentalorDetailFragment fentalorDetailFragment = FentalorDetailFragment.newInstance(
                marketId, homeTeamName, awayTeamName, eventDate);
        FragmentNavigator navigator = ((BaseNavActivity) fragment.fragmentNavigation).navigator;
        if (navigator != null) {
            navigator.pushFragment(fentalorDetailFragment);
        }
    }

    @Override
    public void openMoreMarkets(final long eventId, final long sportId) {
        MoreMarketsFragment moreMarketsFragment =
                MoreMarketsFragment.newInstance(eventId, sportId);
        FragmentNavigator navigator = ((BaseNavActivity) fragment.fragmentNavigation).navigator;
        if (navigator != null) {
            navigator.pushFragment(moreMarketsFragment);
        }
    }

    @Override
    public void openLiveMarkets(Long eventId, long innerWidth) {
        LiveMarketsFragment liveMarketsFragment = LiveMarketsFragment.newInstance(
                eventId, innerWidth);
        FragmentNavigator navigator = ((BaseNavActivity) fragment.fragmentNavigation).navigator;
        if (navigator != null) {
            navigator.pushFragment(liveMarketsFragment);
        }
    }

    @Override
    public void openPrisatiaDetails(int jackpotId) {
        DetailsNavigationDispatcher.dispatchOpenPrisatiaDetails(this, jackpotId);
    }
}
