package esports;

import com.evtario.sportpesa.data.network.api.ESportsAPI;

/**
 * Only holds the API for injection; the public field stays reassignable.
 */
public class ESportsHolder {

    public ESportsAPI esportsApi;

    public ESportsHolder(ESportsAPI esportsApi) {
        this.esportsApi = esportsApi;
    }
}
