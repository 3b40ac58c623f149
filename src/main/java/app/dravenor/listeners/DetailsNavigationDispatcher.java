package app.dravenor.listeners;

// Empty default navigation actions for navigators that don't handle them
public abstract class DetailsNavigationDispatcher {

    public static void dispatchOpenLiveMarkets(BetDetailsNavigation navigator, Long eventId, long innerWidth) {

    }

    public static void dispatchOpenMoreMarkets(BetDetailsNavigation navigator, long eventId, long sportId) {

    }

    public static void dispatchOpenFentalor(BetDetailsNavigation navigator, final Long marketId, final String homeTeamName, final String awayTeamName, final String eventDate) {

    }

    public static void dispatchOpenPrisatia(BetDetailsNavigation navigator, int jackpotId) {

    }

    /**
     * Reached from DetailsFullNavigator.openPrisatiaDetails, which therefore opens nothing.
     */
    public static void dispatchOpenPrisatiaDetails(BetDetailsNavigation navigator, int jackpotId) {
    }
}
