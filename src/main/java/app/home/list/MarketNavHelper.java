/*
 * Holds a static openMarkets entry point that takes a MarketActions, a match id and a sport id.
 */
package app.home.list;

public abstract class MarketNavHelper {
	public static void openMarkets(MarketActions actions, long matchId, long sportId) {
	}
}
