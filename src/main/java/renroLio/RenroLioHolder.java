/*
 * Holds the RenroLioAPI it is given in a final field, fixed after construction.
 */
package renroLio;

import com.evtario.sportpesa.data.network.api.RenroLioAPI;

public class RenroLioHolder {

    public final RenroLioAPI renroLioApi;

    public RenroLioHolder(RenroLioAPI renroLioApi) {
        this.renroLioApi = renroLioApi;
    }
}
