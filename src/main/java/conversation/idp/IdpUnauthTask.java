/*
 * Builds the anonymous consumer's IDP request by reusing IdpAuthTask's execute(). That covers the
 * URL building, timeout, pinning and reply parsing, and only the path and body are changed.
 */
package conversation.idp;

import android.text.TextUtils;

import app.core.Callback2;
import app.messaging.store.ConnectionEntry;
import com.evdedex.infra.auth.LPAuthenticationParams;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The IDP request of an unauthenticated consumer: POST https://{idp}/api/account/{brandId}/anonymous/authorize,
 * which also carries the entry's stored session key.
 */
public class IdpUnauthTask extends IdpAuthTask {

    public final String sessionKey;

    public IdpUnauthTask(ConnectionEntry entry, String idpDomain, String brandId, LPAuthenticationParams authParams, String sdkVersion, Callback2 callback, List<String> certificates, String sessionKey) {
        super(entry, idpDomain, brandId, authParams, sdkVersion, callback, certificates);
        this.sessionKey = sessionKey;
    }

    @Override
    public String getPath() {
        // This path is used whatever authParams.authState holds.
        return "anonymous/authorize";
    }

    @Override
    public JSONObject getBody() throws JSONException {
        JSONObject body = super.getBody();
        // A null or empty session key is left out, so the body can be {} when sdkVersion is empty
        // too.
        if (!TextUtils.isEmpty(sessionKey)) {
            body.put("sessionKey", sessionKey);
        }
        return body;
    }
}
