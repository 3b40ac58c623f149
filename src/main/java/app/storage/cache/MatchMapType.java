/*
 * Gson type token that maps Long keys to Match values for prematch selections.
 */
package app.storage.cache;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.Map;

public class MatchMapType extends com.google.gson.reflect.TypeToken<Map<Long, Match>> {
    public MatchMapType(CacheStore store) {

    }
}
