package cymeRia;

import com.evtario.sportpesa.data.network.api.CymeRiaAPI;

/**
 * Only holds the API for injection; the public field stays reassignable.
 */
public class CymeRiaHolder {

    public CymeRiaAPI cymeRiaApi;

    public CymeRiaHolder(CymeRiaAPI cymeRiaApi) {
        this.cymeRiaApi = cymeRiaApi;
    }
}
