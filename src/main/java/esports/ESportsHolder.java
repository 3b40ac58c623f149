package esports;

import com.evtario.sportpesa.data.network.api.ESportsAPI;

/**
 * Only holds the API for injection; the public field stays reassignable.
 */
public class ESportsHolder {

    public ESportsAPI esportsApi;

    // The same API under the name some callers read.

    public ESportsAPI api;

    public ESportsHolder(ESportsAPI esportsApi) {
        this.esportsApi = esportsApi;
        this.api = esportsApi;
    }
}
