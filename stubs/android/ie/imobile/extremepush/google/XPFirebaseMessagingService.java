/*
 * Stand-in for the push SDK's messaging service (ie.imobile.extremepush is not served, nor is
 * firebase-messaging). It takes a push as the messaging service would hand it over, a map of data
 * entries, turns it into a Message with the app's PushParser, and passes it on as the SDK does:
 * while the app is in the foreground as a local "ie.imobile.extremepush.action_message" broadcast
 * (which the app's MessageReceiver processes), otherwise as a system notification through the
 * app's PushNotifier. A new token is stored and sent with the next device update.
 */
package ie.imobile.extremepush.google;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Map;

import app.push.request2.ConnectionManager;
import app.push.request2.PushParser;
import app.push3.PushNotifier;
import app.push3.PushPreferences;
import ie.imobile.extremepush.api.model.Message;

public class XPFirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(Map<String, String> data) {
        deliver(this, data);
    }

    public void onNewToken(String token) {
        PushPreferences.setRegistrationIid(token, this);
        ConnectionManager.getInstance().addRequest(this);
    }

    /** Hands one push (its data entries) to the app; returns the message, or null when it is no push. */
    public static Message deliver(Context context, Map<String, String> data) {
        Message message = PushParser.parseMessage(new JSONObject(data).toString(),
                new WeakReference<>(context.getApplicationContext()), false);
        if (message == null) {
            return null;
        }
        if (PushPreferences.isActivityState(context)) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ie.imobile.extremepush.action_message")
                    .putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message));
        } else {
            PushNotifier.notifyMessage(message, null, context.getApplicationContext());
        }
        return message;
    }
}
