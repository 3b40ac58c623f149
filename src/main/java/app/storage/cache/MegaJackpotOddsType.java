/*
 * Gson type token that maps Long keys to Match values for the mega-jackpot selection.
 */
package app.storage.cache;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.Map;

public class MegaJackpotOddsType extends com.google.gson.reflect.TypeToken<Map<Long, Match>> {
    public MegaJackpotOddsType(CacheStore store) {
    }
}
