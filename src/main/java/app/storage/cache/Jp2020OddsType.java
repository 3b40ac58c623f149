package app.storage.cache;

import com.evtario.sportpesa.data.models.match.Match;

import java.util.Map;

/**
 * Read type for "sel_odds_jp2020": Long keys mapped to Match values.
 */
public class Jp2020OddsType extends f.g.c.j0.a<Map<Long, Match>> {
    public Jp2020OddsType(CacheStore store) {
    }
}
