/*
 * Handles a server reply that carries a list of pushes and routes each push to the app. The reply
 * becomes a ResponseMessage whose messages are parsed with mandatoryField set. Each message then
 * takes one of three routes. Native in-app messages go to the registered BadgeListener. In-app
 * messages with no text or title are queued and broadcast locally. All other messages are reported
 * to PushConnector and then either shown as a notification or broadcast for immediate handling,
 * depending on the stored activity and suppression flags.
 */
package app.push.request2;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cz.msebera.android.httpclient.Header;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.ResponseMessage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.push.BadgeListener;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.push.PushConnector;
import app.push3.Logger2;
import app.push3.PushNotifier;
import app.push3.PushPreferences;

public final class PushResponseHandler extends DebugResponseHandler {

    public WeakReference<Context> contextRef;
    public static final String TAG = "t0";

    public PushResponseHandler(Context context, String tag, String failureMessage) {
        super(tag, failureMessage);
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseBody) {
        ResponseMessage push;
        Logger2.logDebug(TAG, "Received message:" + responseBody);
        try {
            JSONObject obj = new JSONObject(responseBody);
            Logger2.logDebug(PushParser.TAG, obj.toString());
            // code and message are required; if either is missing, the whole reply is dropped
            // through the catch below.
            String code = obj.getString("code");
            String message = obj.getString("message");
            ArrayList<Message> messages = new ArrayList<>();
            JSONArray pushes = obj.optJSONArray("pushes");
            if (pushes != null) {
                int len = pushes.length();
                for (int i = 0; i < len; i++) {
                    // mandatoryField true keeps pushes that have no xpush key.
                    messages.add(PushParser.parseMessage(pushes.getJSONObject(i).toString(), contextRef, true));
                }
            }
            push = new ResponseMessage(code, message, messages);
        } catch (JSONException | NullPointerException e) {
            Logger2.logDebug(PushParser.TAG, e.toString());
            push = null;
        }

        if (push == null) return;
        Context context = contextRef.get();
        if (context == null) return;
        for (Message pushMessage : push.getMessages()) {
            // inapp_native must be the string 1. A native in-app message goes only to the
            // listener, and nothing happens when no listener is registered.
            if (pushMessage.data.containsKey("inapp_native") && pushMessage.data.get("inapp_native").equals("1")) {
                BadgeListener badgeListener = PushConnector.instance.badgeListener;
                if (badgeListener != null) {
                    badgeListener.onInAppMessage(pushMessage);
                }
            } else if (pushMessage.inapp != null && TextUtils.isEmpty(pushMessage.text) && TextUtils.isEmpty(pushMessage.title)) {
                Intent inappIntent = new Intent("ie.imobile.extremepush.action_message")
                        .putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", pushMessage)
                        .putExtra("inapp_message_broadcast", true);
                PushConnector.pendingIntents.add(inappIntent);
                LocalBroadcastManager.getInstance(context).sendBroadcast(inappIntent);
                Logger2.logDebug(TAG, "Local broadcast sent: in-app intent with action_message");
            } else {

                PushConnector.instance.notifyMessageReceived(
                        "push",
                        pushMessage,
                        "present", null);
                // When the app is not in the activity state, or pushes are suppressed, a system
                // notification is shown instead of a broadcast, and the loop moves on to the next
                // message.
                if (!PushPreferences.isActivityState(context)
                        || PushPreferences.isSuppressed(context)) {
                    PushNotifier.notifyMessage(pushMessage, null, contextRef.get().getApplicationContext());
                    Logger2.logDebug(TAG,
                            "Local broadcast not sent. Notification generated");
                    continue;
                }
                // Reached only in the activity state without suppression. If immediate processing
                // is also off, this message gets nothing beyond the notifyMessageReceived call.
                if (PushPreferences.isActivityState(context)
                        && PushPreferences.isImmediatePushProcessing(context)) {
                    LocalBroadcastManager.getInstance(context)
                            .sendBroadcast(new Intent("ie.imobile.extremepush.action_message")
                                    .putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", pushMessage)
                                    .putExtra("ie.imobile.extremepush.extras_immediate_processing", true));
                    Logger2.logDebug(TAG,
                            "Local broadcast sent: notification intent with action_message");
                }
            }
        }
    }
}
