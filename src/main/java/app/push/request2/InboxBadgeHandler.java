/*
 * Handles the inbox badge reply. It reads the badge field from the JSON body and compares it as
 * text with the badge saved in PushPreferences. Only when the two differ does it save the new
 * value and send the activity-bound InboxBadge to the RequestBuilder helper. A failure, an empty
 * body, a missing or empty badge, or an unchanged value each send a badge with an empty activity
 * reference instead.
 */
package app.push.request2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import cz.msebera.android.httpclient.Header;

import ie.imobile.extremepush.api.model.InboxBadge;

import app.push.request.RequestBuilder;
import app.push3.Logger2;
import app.push3.PushPreferences;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class InboxBadgeHandler extends LoggingResponseHandler {

    public static final String TAG = "g0";
    public WeakReference<Context> contextRef;
    public InboxBadge inboxBadge;

    public InboxBadgeHandler(Context context, WeakReference<Activity> activityRef) {
        super(TAG, "Failed to retrieve inboxBadge: ");
        this.contextRef = new WeakReference<>(context);
        this.inboxBadge = new InboxBadge(activityRef);
    }

    public final void resetBadge() {
        RequestBuilder.getHelper()
                .updateInboxBadge(new InboxBadge(new WeakReference<Activity>(null)));
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        resetBadge();
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, String res) {
        // The reply is logged before the context check, so it appears even when nothing else runs.
        Context context = contextRef.get();
        Logger2.logDebug(TAG, "Caught response: " + res);
        if (context == null) {
            return;
        }

        if (TextUtils.isEmpty(res)) {
            resetBadge();
            return;
        }

        // Stays empty when the body is not a JSON object, so a malformed reply ends in resetBadge.
        String badgeResponse = "";
        try {
            badgeResponse = new JSONObject(res).optString("badge", "");
        } catch (JSONException | NullPointerException e) {
            Logger2.logException(PushParser.TAG, e);
        }
        // The saved badge is turned into a string for a text comparison. For example, a saved 3
        // and a reply of "3" match, so the badge is reset and not updated.
        String savedBadge = String.valueOf(PushPreferences.getInboxBadge(context));

        if (TextUtils.isEmpty(badgeResponse) || TextUtils.equals(savedBadge, badgeResponse)) {
            resetBadge();
        } else {
            PushPreferences.setInboxBadge(badgeResponse, context);
            RequestBuilder.getHelper().updateInboxBadge(inboxBadge);
        }
    }

}
