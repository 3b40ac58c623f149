package quareVik;

import com.evtario.sportpesa.data.network.api.QuareVikAuthManagerAPI;

/**
 * Only holds the API for injection; the public field stays reassignable.
 */
public class QuareVikAuthManagerHolder {

    public QuareVikAuthManagerAPI quareVikAuthManagerApi;

    // The same API under the name some callers read.

    public QuareVikAuthManagerAPI api;

    public QuareVikAuthManagerHolder(QuareVikAuthManagerAPI quareVikAuthManagerApi) {
        this.quareVikAuthManagerApi = quareVikAuthManagerApi;
        this.api = quareVikAuthManagerApi;
    }
}
