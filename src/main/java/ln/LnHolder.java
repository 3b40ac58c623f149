package ln;

import com.evtario.sportpesa.data.network.api.LNAPI;

/**
 * Only holds the API for injection; the public field stays reassignable.
 */
public class LnHolder {

    public LNAPI lnApi;

    // The same API under the name some callers read.

    public LNAPI api;

    public LnHolder(LNAPI lnApi) {
        this.lnApi = lnApi;
        this.api = lnApi;
    }
}
