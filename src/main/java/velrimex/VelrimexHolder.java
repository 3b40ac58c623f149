package velrimex;

import com.evtario.sportpesa.data.network.api.VelrimexAPI;

/**
 * Only holds the API for injection; the public field stays reassignable.
 */
public class VelrimexHolder {
    public VelrimexAPI velrimexApi;
    // The same API under the name some callers read.
    public VelrimexAPI api;

    public VelrimexHolder(VelrimexAPI velrimexApi) {
        this.velrimexApi = velrimexApi;
        this.api = velrimexApi;
    }
}
