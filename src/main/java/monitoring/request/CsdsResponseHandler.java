/*
 * Turns the CSDS HTTP outcome into a call on the request's MonitoringCallback. A usable reply
 * becomes a service-name map passed to onSuccess, while an empty body, a reply without base URIs,
 * malformed JSON or a transport failure all become onError with CSDS_ERROR.
 */
package monitoring.request;

import android.text.TextUtils;

import app.core.Callback2;

import sdk.messaging.monitoring.api.callback.MonitoringErrorType;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the CSDS response.
 */
public class CsdsResponseHandler implements Callback2<String, Throwable> {

    public final CsdsRequest csdsRequest;
    public final String csdsUrl;

    public CsdsResponseHandler(CsdsRequest csdsRequest, String csdsUrl) {
        this.csdsRequest = csdsRequest;
        this.csdsUrl = csdsUrl;
    }

    /**
     * Gets the callback data after success getting the CSDS data
     */
    @Override
    public void onSuccess(String csdsDomainResult) {
        // Every failure path below reports this same error type, so callers can tell them apart
        // only by the message.
        MonitoringErrorType errorType = MonitoringErrorType.CSDS_ERROR;
        // Null and "" both count as empty and take the error branch.
        if (!TextUtils.isEmpty(csdsDomainResult)) {
            try {
                JSONObject json = new JSONObject(csdsDomainResult);
                JSONArray baseUris = json.optJSONArray("baseURIs");
                // A missing or empty baseURIs array means the brand was not found.
                if (baseUris == null || baseUris.length() == 0) {
                    this.csdsRequest.callback.onError(errorType,
                            new Exception("CSDS response: Brand not found. url = " + this.csdsUrl));
                } else {
                    HashMap<String, String> services = CsdsRequest.parseServiceUris(this.csdsRequest, baseUris);
                    this.csdsRequest.callback.onSuccess(services);
                }
            } catch (JSONException e) {
                // Reached when the body is not a JSON object.
                this.csdsRequest.callback.onError(errorType, e);
            }
        } else {
            this.csdsRequest.callback.onError(errorType,
                    new Exception("CSDS response: csdsString is empty"));
        }
    }

    /**
     * Gets the callback data after a failure getting the CSDS data
     */
    @Override
    public void onError(Throwable exception) {
        Exception e = (Exception)exception;
        // Only the original message text is kept, combined with the URL; the original exception
        // itself is not attached as a cause.
        this.csdsRequest.callback.onError(MonitoringErrorType.CSDS_ERROR,
                new Exception(new StringBuilder("CSDS failed! url = ").append(this.csdsUrl).append(". error: ").append(e.getMessage()).toString()));
    }

}
