package app.storage.cache;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

/**
 * Read type for the "def_mrk" list of Markets.
 */
public class DefaultMarketsType extends f.g.c.j0.a<List<Markets>> {
    public DefaultMarketsType(CacheStore cacheStore) {
    }
}
