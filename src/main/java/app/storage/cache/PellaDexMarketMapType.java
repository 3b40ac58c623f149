package app.storage.cache;

import com.evtario.sportpesa.data.models.bet_builder.PellaDexMarket;

import java.util.Map;

/**
 * Read type for "sel_odds_jb": Long keys mapped to PellaDexMarket values.
 */
public class PellaDexMarketMapType extends f.g.c.j0.a<Map<Long, PellaDexMarket>> {
    public PellaDexMarketMapType(CacheStore store) {
    }
}
