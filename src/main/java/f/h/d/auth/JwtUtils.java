/*
 * Decides whether a JWT counts as expired by reading the exp claim from its payload segment and
 * comparing it with the current time plus a leeway. The leeway comes from a dimension resource the
 * first time the check runs. A token that is empty, has fewer than three dot-separated segments,
 * or cannot be decoded or parsed is reported as not expired. Callers therefore get true only for a
 * readable token that is near or past its expiry.
 */
package f.h.d.auth;

import android.text.TextUtils;
import android.util.Base64;

import app.util.misc.AppUtils;

import app.util.view.ViewUtils;

import app.core.log.LogCategory;
import app.core.log.Logger;

import messaging.resources.DimenIds;

import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.json.JSONObject;

public abstract class JwtUtils {
    // Seconds before the expiry at which a token already counts as expired; -1 until loaded.
    public static int leewaySeconds = -1;

    public static boolean isJwtExpired(String jwt) {
        // The leeway is read only on the first call and stays in the static field for all later
        // calls.
        if (leewaySeconds == -1) {
            leewaySeconds = ViewUtils.getDimensionInt(DimenIds.lp_messaging_buffer_expiration_seconds);
        }
        if (TextUtils.isEmpty(jwt)) {
            return false;
        }
        Logger instance = Logger.instance;
        LogCategory category = LogCategory.LOGIN;
        Logger.log("TokenUtils", category, AppUtils.newBuilderWith("jwt exists: ").append(Logger.summarize(jwt)).append(" checking if expired..").toString());
        String[] parts = jwt.split("\\.");
        if (parts.length < 3) {
            return false;
        }
        try {
            // The payload is the second segment, decoded as URL-safe base64 and read as UTF-8 JSON.
            JSONObject payloadJson = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            // exp and iat are seconds since the epoch, so they are scaled to milliseconds to
            // compare with System.currentTimeMillis; a missing claim throws and ends in the catch
            // below with false.
            long expiration = payloadJson.getLong("exp") * 1000;
            long issuedAt = payloadJson.getLong("iat") * 1000;
            Logger.log("TokenUtils", category, "expiration = " + new Date(expiration).toString());
            Logger.log("TokenUtils", category, "iat = " + new Date(issuedAt).toString());
            // Example: with a 60-second leeway and a token expiring at 10:00:00, a check at
            // 09:59:00 exactly still reports valid, because now plus 60000 ms equals the expiry;
            // one millisecond later it reports expired.
            if (System.currentTimeMillis() + ((long) (leewaySeconds * 1000)) <= expiration) {
                Logger.log("TokenUtils", category, "JWT is still valid ");
                return false;
            }
            Logger.log("TokenUtils", category, "JWT is expired or about to.. ");
            return true;
        } catch (Exception e) {
            Logger logger = Logger.instance;
            Logger.logError("TokenUtils", "Exception while checking if JWT is expired.", e);
            return false;
        }
    }
}
