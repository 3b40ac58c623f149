package app.storage.cache;

import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;

import java.util.Map;

/**
 * Read type for "sel_odds_jb": Long keys mapped to PellaDexMarket values.
 */
public class PellaDexMarketMapType extends com.google.gson.reflect.TypeToken<Map<Long, PellaDexMarket>> {
    public PellaDexMarketMapType(CacheStore store) {
    }
}
