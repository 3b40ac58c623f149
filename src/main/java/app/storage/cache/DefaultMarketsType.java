/*
 * Gson type token for List<Markets>; CacheStore uses it to read "def_mrk".
 */
package app.storage.cache;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

public class DefaultMarketsType extends com.google.gson.reflect.TypeToken<List<Markets>> {
    public DefaultMarketsType(CacheStore cacheStore) {
    }
}
