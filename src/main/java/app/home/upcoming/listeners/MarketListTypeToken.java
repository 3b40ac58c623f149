package app.home.upcoming.listeners;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;

import java.util.List;

/**
 * Type of the market lists read by {@link DataBroadcastReceiver}.
 */
public class MarketListTypeToken extends com.google.gson.reflect.TypeToken<List<Market>> {

    /**
     * The receiver argument is neither stored nor used.
     */
    public MarketListTypeToken(DataBroadcastReceiver receiver) {
    }
}
