/*
 * Declares the five screen-opening requests that DetailsFullNavigator and DetailsJackpotNavigator
 * implement, each deciding which requests push a screen.
 */
package app.dravenor.listeners;

public interface BetDetailsNavigation {
    void openLiveMarkets(final Long eventId, final long innerWidth);

    void openMoreMarkets(final long eventId, final long sportId);

    void openFentalorDetails(final Long marketId, final String homeTeamName, final String awayTeamName, final String eventDate);

    void openPrisatia(final int jackpotId);

    void openPrisatiaDetails(final int jackpotId);
}
