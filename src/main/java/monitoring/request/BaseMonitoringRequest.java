/*
 * Sends the engagement POST. It builds the URL from the cached domain, brand and install ids plus
 * any session ids, builds a JSON body of consumer identities and client properties, and schedules
 * it with EngagementResponseHandler as listener. The handler keeps this object and the same
 * HttpRequest, so on error it can rebuild the URL through getEngagementUrl and reschedule,
 * counting attempts in retryCount. Parameters come from the SDK globals at construction and are
 * shared with the handler.
 */
package monitoring.request;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import app.core.log.Logger2;
import app.media.ProtocolVersion;
import app.net.http.HttpScheduler;
import app.net.http.body.JsonObjectBody;
import app.net.http.request.HttpRequest;
import app.net.http.request.PostRequest;
import messaging.prefs.AppPreferences;

import app.util.view.ViewUtils;
import f.h.runtime.SdkGlobals;
import f.h.runtime.Task;
import f.h.runtime.params.MonitoringParamsCache;
import messaging.resources.StringIds;

import java.util.List;

import monitoring.model.ConsumerIdentity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Represents the base functionality of a SMT request.
 */
public abstract class BaseMonitoringRequest implements Task {

    public final Context context;
    public final List<ConsumerIdentity> identities;
    /**
     * Visitor id goes first and session id second, so visitorId "v1" and sessionId "s1" append
     * "&vid=v1&sid=s1".
     */
    public final String SESSION_PARAM_FORMAT;
    public final MonitoringParamsCache params;
    /**
     * Starts at 1 and is raised by EngagementResponseHandler on each retry; once it passes 4 the
     * failure is reported instead.
     */
    public int retryCount;

    public BaseMonitoringRequest(Context context, List<ConsumerIdentity> identities) {
        this.context = context;
        this.identities = identities;
        this.SESSION_PARAM_FORMAT = "&vid=%s&sid=%s";
        this.params = SdkGlobals.INSTANCE.params;
        this.retryCount = 1;
    }

    /**
     * Builds the engagement url, adding the session and visitor ids when available.
     *
     * @return The url used to get engagement.
     */
    public String getEngagementUrl() {
        // The resource pattern takes three arguments in order: SMT domain, brand id and app
        // install id; each is null when params is missing.
        String urlFormat = this.context.getResources().getString(StringIds.get_engagement_url);
        String url = String.format(urlFormat, this.params != null ? this.params.smtDomain : null,
                this.params != null ? this.params.brandId : null, this.params != null ? this.params.appInstallId : null);
        if (this.params != null) {
            // Either id alone is enough to append both parameters; the absent one is formatted as
            // the text "null".
            if (this.params.sessionId != null || this.params.visitorId != null) {
                Logger2.debug("BaseMonitoringRequest", new StringBuilder("SessionId and VisitorId exist. Add them as request params (SessionId=").append(this.params.sessionId).append(", VisitorId=").append(this.params.visitorId).append(')').toString());
                String sessionParams = String.format(this.SESSION_PARAM_FORMAT, this.params.visitorId, this.params.sessionId);
                url = url + sessionParams;
            }
        }
        return url;
    }

    /**
     * Sends the engagement request with the consumer identities and the client properties.
     */
    @Override
    public void execute() {
        try {
            HttpRequest request = new PostRequest(getEngagementUrl());
            // Null identities yield an empty identities array; each identity adds one JSON object.
            List<ConsumerIdentity> identities = this.identities;

            JSONObject result = new JSONObject();
            JSONArray identitiesJson = new JSONArray();
            if (identities != null) {
                JSONObject identitiesListJson1;
                for (ConsumerIdentity identity : identities) {
                    identitiesListJson1 = new JSONObject();

                    // Two shapes are possible: acr "loa1" with a subject and optional issuer, or
                    // acr "0" with the IdP domain as issuer and a subject read from preferences.
                    if (!TextUtils.isEmpty("")) { // consumerId
                        if (!TextUtils.isEmpty("")) { // issuer
                            identitiesListJson1.put("iss", ""); // issuer
                        }

                        identitiesListJson1.put("acr", "loa1");
                        identitiesListJson1.put("sub", ""); // consumerId
                    } else {
                        identitiesListJson1.put("acr", "0");
                        String accountId = this.params != null ? this.params.brandId : null;
                        identitiesListJson1.put("iss", "https://" + (this.params != null ? this.params.idpDomain : null));
                        AppPreferences prefs = AppPreferences.getInstance();
                        // The stored consumer id is kept encrypted under a key built from the
                        // brand id, and is decrypted only when present.
                        String encryptedUserId = AppPreferences.sharedPreferences.getString(
                                prefs.buildKey("account_original_consumer_id_enc", accountId), null);
                        String userId = null;
                        if (encryptedUserId != null) {
                            userId = ViewUtils.decrypt(ProtocolVersion.VERSION_1, encryptedUserId);
                        }

                        // Empty when missing or made of whitespace only
                        boolean isUserIdEmpty = true;
                        if (userId != null) {
                            for (int i = 0; i < userId.length(); i++) {
                                char ch = userId.charAt(i);
                                if (!Character.isWhitespace(ch) && !Character.isSpaceChar(ch)) {
                                    isUserIdEmpty = false;
                                    break;
                                }
                            }
                        }
                        if (!isUserIdEmpty) {
                            identitiesListJson1.put("sub", userId);
                        }
                    }

                    identitiesJson.put(identitiesListJson1);
                }
            }

            result.put("identities", identitiesJson);
            JSONObject clientPropertiesJson = new JSONObject();
            clientPropertiesJson.put("os", "ANDROID");
            clientPropertiesJson.put("osVersion", Build.VERSION.RELEASE);

            // Stays "Unavailable" when the package lookup throws NameNotFoundException.
            String appVersion = "Unavailable";
            try {
                PackageInfo pinfo = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0);
                appVersion = pinfo.versionName;
            } catch (PackageManager.NameNotFoundException e) { }
            clientPropertiesJson.put("appVersion", appVersion);
            clientPropertiesJson.put("deviceFamily", "MOBILE");
            result.put("clientProperties", clientPropertiesJson);

            request.body = new JsonObjectBody(result);
            Logger2.debug("BaseMonitoringRequest",
                    new StringBuilder("Sending body: ").append(Logger2.sanitize(result.toString(4))).toString());
            // The handler gets both this request and the HttpRequest so it can change the URL and
            // reschedule the same request on error.
            request.listener = new EngagementResponseHandler(this, request);
            HttpScheduler.schedule(request, 0L);
        } catch (JSONException jsonException) {
            // rethrow lets the checked JSONException leave execute undeclared and unwrapped.
            throw rethrow(jsonException);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
