/*
 * Gson type token that maps Long keys to LiveEvent values for the live selection.
 */
package app.storage.cache;

import com.evtario.sportpesa.data.models.live.LiveEvent;

import java.util.Map;

public class LiveEventMapType extends com.google.gson.reflect.TypeToken<Map<Long, LiveEvent>> {
    public LiveEventMapType(CacheStore store) {
    }
}
