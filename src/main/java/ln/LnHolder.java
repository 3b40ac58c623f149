package ln;

import com.evtario.sportpesa.data.network.api.LNAPI;

/**
 * Only holds the API for injection; the public field stays reassignable.
 */
public class LnHolder {

    public LNAPI lnApi;

    public LnHolder(LNAPI lnApi) {
        this.lnApi = lnApi;
    }
}
