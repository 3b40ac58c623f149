package cymeRia;

import com.evtario.sportpesa.data.network.api.CymeRiaAPI;

/**
 * Only holds the API for injection; the public field stays reassignable.
 */
public class CymeRiaHolder {

    public CymeRiaAPI cymeRiaApi;

    // The same API under the name some callers read.

    public CymeRiaAPI api;

    public CymeRiaHolder(CymeRiaAPI cymeRiaApi) {
        this.cymeRiaApi = cymeRiaApi;
        this.api = cymeRiaApi;
    }
}
