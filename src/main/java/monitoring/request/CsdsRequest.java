/*
 * Looks up a brand's service base URIs from CSDS. execute builds the URL from host and account id
 * and schedules a GET with a 30 second timeout; CsdsResponseHandler parses the reply with
 * parseServiceUris, and the result or error goes to the stored MonitoringCallback.
 */
package monitoring.request;

import app.core.log.Logger2;
import app.net.http.HttpScheduler;
import app.net.http.request.GetRequest;
import app.net.http.request.HttpRequest;

import f.h.runtime.Task;
import sdk.messaging.monitoring.api.callback.MonitoringCallback;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class is used to identify resources targeted for a brand.
 */
public class CsdsRequest implements Task {

    public static final String TAG = "f";

    public MonitoringCallback callback;
    public String accountId;
    public String host;

    public CsdsRequest(String host, String accountId, MonitoringCallback callback) {
        this.callback = callback;
        this.accountId = accountId;
        this.host = host;
    }


    /**
     * Parses the service base URIs into a map.
     *
     * @param baseUrisJsonArray JsonArray to parse
     * @return a HashMap<String, String> of service name to baseUri
     */
    public static HashMap parseServiceUris(CsdsRequest r, JSONArray baseUrisJsonArray) throws JSONException {
        // Each array entry must be a JSON object; optString gives an empty string for a missing
        // service or baseURI, and a repeated service name keeps the last entry's URI.
        HashMap baseURIs = new HashMap(baseUrisJsonArray.length());

        for (int i = 0; i < baseUrisJsonArray.length(); ++i) {
            JSONObject bUriJsonObj = baseUrisJsonArray.optJSONObject(i);
            String service = bUriJsonObj.optString("service");
            String baseURI = bUriJsonObj.optString("baseURI");
            Logger2.debug(TAG, "serviceName: " + service + " : " + baseURI);
            baseURIs.put(service, baseURI);
        }

        return baseURIs;
    }

    /**
     * Calls to CSDS.
     */
    @Override
    public void execute() {
        // Host and account id fill the host part and the path segment after account/; a null value
        // appears as the text "null".
        String csdsUrl = String.format("https://%1$s/csdr/account/%2$s/service/baseURI.json?version=1.0", this.host, this.accountId);
        HttpRequest request = new GetRequest(csdsUrl);
        request.timeoutMs = 30000;
        request.listener = new CsdsResponseHandler(this, csdsUrl);
        HttpScheduler.schedule(request, 0L);
    }
}
