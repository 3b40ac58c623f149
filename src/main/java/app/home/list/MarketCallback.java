/*
 * Receives a map of loaded markets keyed by integer, and changes to an amount.
 */
package app.home.list;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.Map;

public interface MarketCallback {
	void onMarketsLoaded(Map<Integer, Market> markets);
	void onAmountChanged(Double amount);
}
