/*
 * Gson type token for List<Markets>; CacheStore uses it to read "c_markets".
 */
package app.storage.cache;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

public class CachedMarketsType extends com.google.gson.reflect.TypeToken<List<Markets>> {
    public CachedMarketsType(CacheStore cacheStore) {
    }
}
