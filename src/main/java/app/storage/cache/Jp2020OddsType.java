/*
 * Gson type token that maps Long keys to Match values for "sel_odds_jp2020".
 */
package app.storage.cache;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.Map;

public class Jp2020OddsType extends com.google.gson.reflect.TypeToken<Map<Long, Match>> {
    public Jp2020OddsType(CacheStore store) {
    }
}
