/*
 * Keeps the GlobalSearchAPI passed to its constructor in one public, mutable field.
 */
package globalSearch;

import com.evtario.sportpesa.data.network.api.GlobalSearchAPI;

public class GlobalSearchHolder {

    public GlobalSearchAPI globalSearchApi;

    public GlobalSearchHolder(GlobalSearchAPI globalSearchApi) {
        this.globalSearchApi = globalSearchApi;
    }
}
