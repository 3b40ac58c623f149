package app.storage.cache;

import com.evtario.sportpesa.data.models.Sport;

import java.util.List;

/**
 * Supplies the sportsType that getSportList uses for the "sport" entry.
 */
public class SportListType extends com.google.gson.reflect.TypeToken<List<Sport>> {

    public SportListType(CacheStore cacheStore) {
    }
    // this is needed for json parsing since this type has generics
}
