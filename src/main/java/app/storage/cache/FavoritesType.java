/*
 * Gson type token for List<Long>, used to read the stored favorites.
 */
package app.storage.cache;

import java.util.List;

public class FavoritesType extends com.google.gson.reflect.TypeToken<List<Long>> {
    public FavoritesType(CacheStore store) {
    }
}
