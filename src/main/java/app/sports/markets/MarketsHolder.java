/*
 * Keeps one static, reassignable map from sport id to Market lists, shared across the whole
 * process.
 */
package app.sports.markets;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.List;
import java.util.Map;

public abstract class MarketsHolder {
    public static Map<Integer, List<Market>> marketsBySportId = new MarketsByIdMap();
}
