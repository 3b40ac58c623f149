/*
 * Handles the reply to the engagement POST. On success it parses the ids and engagement details,
 * stores the session, visitor and connector ids in the shared cache and preferences, posts the
 * response to the IdpCallback, then starts an AcCdnRequest for the first engagement's language. On
 * error it may take a new visitor id from the error text, then reschedules the same HttpRequest
 * with growing delays until retryCount passes 4, after which it posts the failure through
 * ErrorNotifier.
 */
package monitoring.request;

import app.core.Callback2;
import app.core.log.Logger2;
import app.net.http.HttpScheduler;
import app.net.http.request.HttpRequest;
import messaging.prefs.AppPreferences;

import f.h.runtime.SdkGlobals;
import sdk.messaging.monitoring.api.callback.MonitoringErrorType;
import f.h.runtime.params.MonitoringParamsCache;

import java.util.ArrayList;

import monitoring.model.EngagementDetails;
import monitoring.model.EngagementResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Called when the engagement request returns its result. Stores the session data and continues with the
 * AcCdn request on success, or retries the request on error.
 */
public final class EngagementResponseHandler implements Callback2<String, Throwable> {

    public final BaseMonitoringRequest callback;
    public final HttpRequest httpRequest;

    public EngagementResponseHandler(BaseMonitoringRequest callback, HttpRequest httpRequest) {
        this.callback = callback;
        this.httpRequest = httpRequest;
    }

    @Override
    public void onSuccess(String engagementJson) {
        try {
            try {
                // This parse only serves logging; a body that is not JSON is logged as a warning
                // here and then fails again below, where the JSONException is rethrown.
                Logger2.info("BaseMonitoringRequest", "Response: " + Logger2.sanitize(new JSONObject(engagementJson).toString(4)), null);
            } catch (JSONException e) {
                Logger2.warn("BaseMonitoringRequest", new StringBuilder("Error parsing response: ").append(Logger2.sanitize(engagementJson)).toString(), e);
            }

            if (engagementJson != null) {
                // The cast requires the handler to have been created for an EngagementRequest,
                // whose IdpCallback is needed for reporting.
                final EngagementRequest request = (EngagementRequest) this.callback;
                JSONObject json = new JSONObject(engagementJson);
                // These three keys are required: getString throws when any is absent, which ends
                // handling through rethrow before anything is stored.
                String sessionId = json.getString("sessionId");
                String visitorId = json.getString("visitorId");
                String pageId = json.getString("pageId");
                JSONArray detailsJson = json.optJSONArray("engagementDetails");
                ArrayList<EngagementDetails> detailsList;
                if (detailsJson != null) {
                    detailsList = new ArrayList<>(detailsJson.length());
                    for (int i = 0; i < detailsJson.length(); i++) {
                        // Each element must be an object, otherwise getJSONObject throws; within
                        // it, missing keys become empty strings.
                        JSONObject detailsItem = detailsJson.getJSONObject(i);
                        String campaignId = detailsItem.optString("campaignId");
                        String engagementId = detailsItem.optString("engagementId");
                        String engagementRevision = detailsItem.optString("engagementRevision");
                        String contextId = detailsItem.optString("contextId");
                        String conversationId = detailsItem.optString("conversationId");
                        String status = detailsItem.optString("status");
                        String connectorId = detailsItem.optString("connectorId");
                        detailsList.add(new EngagementDetails(campaignId, engagementId, engagementRevision, contextId,
                                conversationId, status, connectorId));
                    }
                } else {
                    detailsList = null;
                }
                final EngagementResponse response = new EngagementResponse(sessionId, visitorId, pageId, detailsList);

                MonitoringParamsCache params = request.params;
                if (params != null) {
                    String newSessionId = params.sessionId = response.sessionId;
                    // Persisted in preferences under the "sessionIdKey" key combined with the
                    // brand id.
                    AppPreferences.getInstance().putString("sessionIdKey", params.brandId, newSessionId);
                }
                params = request.params;
                if (params != null) {
                    params.updateVisitorId(response.visitorId);
                }

                try {
                    // A null or empty list throws here. It is reported as PARAMETER_MISSING, and
                    // handling stops before the success callback and the language request.
                    EngagementDetails firstDetails = response.engagementDetails.get(0);
                    params = request.params;
                    if (params != null) {
                        String connectorId = params.connectorId = firstDetails.connectorId;
                        AppPreferences.getInstance().putString("connectorIdKey", params.brandId, connectorId);
                    }
                } catch (NullPointerException | IndexOutOfBoundsException e) {
                    // No engagement details in the response
                    IllegalArgumentException missingException =
                            new IllegalArgumentException("No connectorId because EngagementDetails is null");
                    // Posted like success, so the failure reaches the IdpCallback through the same
                    // SDK posting path.
                    SdkGlobals.INSTANCE.post(new ErrorNotifier(request, MonitoringErrorType.PARAMETER_MISSING, missingException));
                    return;
                }

                // Success is delivered only after the ids are stored and a connector id was found,
                // and is posted through the SDK globals rather than called directly.
                SdkGlobals.INSTANCE.post(new Runnable() {
                    @Override
                    public void run() {
                        request.callback.onSuccess(response);
                    }
                });

                String campaignId;
                String engagementId;
                String engagementRevision;
                try {
                    // The raw JSON is read again with getString, stricter than the optString
                    // values above: if any of the three ids is missing, the error is logged and
                    // the AcCdn request is skipped, though success was already reported.
                    String firstDetailsJson = new JSONObject(engagementJson).getJSONArray("engagementDetails").get(0).toString();
                    JSONObject detailsItem = new JSONObject(firstDetailsJson);
                    campaignId = detailsItem.getString("campaignId");
                    engagementId = detailsItem.getString("engagementId");
                    engagementRevision = detailsItem.getString("engagementRevision");
                } catch (Exception e) {
                    Logger2.error("GetEngagementRequest", "Failed to parse engagement details.", e);
                    return;
                }
                new AcCdnRequest(campaignId, engagementId, engagementRevision).execute();
            }
        } catch (JSONException jsonException) {
            throw rethrow(jsonException);
        }
    }

    @Override
    public void onError(Throwable exception) {
        try {
            Exception e = (Exception) exception;
            final String message = e != null ? e.getMessage() : null;

            // Error text containing internalCode":20 is read for a visitor id: the part after
            // "body:" is parsed as JSON and the text after "vid: " in its message becomes the id,
            // so a message "Not loaded, vid: abc" yields "abc".
            if (message != null && message.contains("internalCode\":20")) {
                // The error body carries the visitor id to retry with
                int bodyIndex = message.indexOf("body:");
                String body = bodyIndex >= 0 ? message.substring(bodyIndex + "body:".length()) : message;
                String mess = new JSONObject(body).getString("message");
                int vidIndex = mess.indexOf("vid: ");
                String visitorId = vidIndex >= 0 ? mess.substring(vidIndex + "vid: ".length()) : mess;
                MonitoringParamsCache params = this.callback.params;
                if (params != null) {
                    params.visitorId = visitorId;
                    AppPreferences.getInstance().putString("visitorIdKey", params.brandId, visitorId);
                }
                // Rebuilding the URL puts the new visitor id into the retried request, since
                // getEngagementUrl reads it from params.
                this.httpRequest.url = this.callback.getEngagementUrl();
                Logger2.info("BaseMonitoringRequest", "Account is not loaded yet. Retry...", null);
            } else if (e != null) {
                Logger2.warn("BaseMonitoringRequest", "Request error.", e);
            }

            // retryCount starts at 1 and is raised before each reschedule, so the delays are 2, 3,
            // 4 and 5 seconds; when it reaches 5, the fifth failure is reported as REQUEST_ERROR.
            if (this.callback.retryCount > 4) {
                Logger2.debug("BaseMonitoringRequest",
                        new StringBuilder("Done with retries (retry number ").append(this.callback.retryCount).append(").").toString());
                if (e != null) {
                    Logger2.error("BaseMonitoringRequest", "Error: ", e);
                }
                SdkGlobals.INSTANCE.post(new ErrorNotifier((EngagementRequest) this.callback, MonitoringErrorType.REQUEST_ERROR, e));
            } else {
                // The post-increment logs the old count while the delay uses the new one, such as
                // "Retry No. 1" with a 2000 ms delay.
                Logger2.debug("BaseMonitoringRequest", "Retry No. " + this.callback.retryCount++);
                HttpScheduler.schedule(this.httpRequest, this.callback.retryCount * 1000);
            }
        } catch (JSONException jsonException) {
            // Only the JSON parse of the error body can throw here; error text that matches but
            // holds no valid JSON leaves onError this way.
            throw rethrow(jsonException);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the checked exception unchanged, while callers write throw
        // rethrow(...) to end the flow.
        throw (T) thrown;
    }

}
