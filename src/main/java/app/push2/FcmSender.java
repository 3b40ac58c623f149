/*
 * Sends a data map upstream through FCM. It keeps the context weakly for the background
 * SendMessageTask, and the shared atomic counter numbers message ids.
 */
package app.push2;

import android.content.Context;

import ie.imobile.extremepush.google.XPFirebaseMessagingService;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class FcmSender {
    public static final String TAG = XPFirebaseMessagingService.class.getSimpleName();

    public static AtomicInteger counter = new AtomicInteger();

    public WeakReference<Context> contextRef;

    public void send(final Context context, final Map data) {
        contextRef = new WeakReference<Context>(context);

        // The map is passed as both data and extras; the task logs one and sends the other.
        new SendMessageTask(this, data, data).execute(null, null, null);
    }
}
