/*
 * Builds one upstream FCM message off the main thread from the owner's extras, addressed to the
 * stored sender id with a generated message id. The owning FcmSender's context is read through its
 * weak reference for preferences, and onPostExecute logs the result on the main thread.
 */
package app.push2;

import androidx.collection.ArrayMap;
import static app.push3.Logger2.logDebug;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import app.push3.PushPreferences;

import java.util.Map;

public class SendMessageTask extends AsyncTask<Void, Void, String> {
    public final Map data;
    public final Map extras;
    public final FcmSender owner;

    public SendMessageTask(final FcmSender owner, Map data, Map extras) {
        this.owner = owner;
        this.data = data;
        this.extras = extras;
    }

    @Override
    public String doInBackground(Void... voids) {
        // Sends an upstream message through FCM.
        logDebug(FcmSender.TAG, data.toString());

        // The id joins the server device id, the current millis and the shared counter, e.g.
        // "dev-<millis>-3". The atomic increment keeps ids distinct within one process even for
        // sends in the same millisecond.
        final String messageId = PushPreferences.getServerDeviceId(owner.contextRef.get()) + "-" + System.currentTimeMillis() + "-" + FcmSender.counter.incrementAndGet();
        FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        final String to = PushPreferences.getSenderId(owner.contextRef.get()) + "@fcm.googleapis.com";
        final Bundle bundle = new Bundle();
        ArrayMap<String, String> map = new ArrayMap<>();
        if (!TextUtils.isEmpty(to)) {
            bundle.putString("google.to", to);
            bundle.putString("google.message_id", messageId);
            map.clear();
            // Entries are read back as String pairs, so extras are expected to hold string keys
            // and values.
            map.putAll(extras);
            // google.ttl is the time to live, in seconds, that FCM applies to this message.
            bundle.putString("google.ttl", String.valueOf(600));
            final Bundle sentBundle = new Bundle();
            for (Map.Entry<String, String> entry: map.entrySet()) {
                sentBundle.putString(entry.getKey(), entry.getValue());
            }
            // The addressing keys are added after the extras, so they override extras entries with
            // the same names.
            sentBundle.putAll(bundle);
            bundle.remove("from");
            final RemoteMessage remoteMessage = new RemoteMessage(sentBundle);
            // getTo reads the google.to entry put into the bundle.
            if (TextUtils.isEmpty(remoteMessage.getTo())) {
                throw new IllegalArgumentException("Missing 'to'");
            }
            firebaseMessaging.send(remoteMessage);
        } else {
            throw new IllegalArgumentException("Invalid to: " + to);
        }

        return "Sent message";
    }

    @Override
    public void onPostExecute(String mes) {
        // Receives the "Sent message" string returned by doInBackground.
        logDebug(FcmSender.TAG, mes);
    }
}
