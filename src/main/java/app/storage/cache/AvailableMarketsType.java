/*
 * Gson type token for List<Markets>; CacheStore uses it to read "av_mrk".
 */
package app.storage.cache;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

public class AvailableMarketsType extends com.google.gson.reflect.TypeToken<List<Markets>> {
    public AvailableMarketsType(CacheStore store) {
    }
}
