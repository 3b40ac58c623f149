/*
 * Holds the AlviZaAPI it is given in a final field, set once at construction.
 */
package alviZa;

import com.evtario.sportpesa.data.network.api.AlviZaAPI;

public class AlviZaHolder {

    public final AlviZaAPI alviZaApi;

    public AlviZaHolder(AlviZaAPI alviZaApi) {
        this.alviZaApi = alviZaApi;
    }
}
