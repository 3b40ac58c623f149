package app.sports.markets;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.HashMap;
import java.util.List;

/**
 * Markets of the offer keyed by sport id.
 */
public class MarketsByIdMap extends HashMap<Integer, List<Market>> {
}
