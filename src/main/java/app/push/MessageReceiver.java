/*
 * When a broadcast arrives, first drains PushConnector's static pendingIntents queue through
 * processIntent in poll order, then processes the broadcast itself. Broadcasts carrying
 * "inapp_message_broadcast" only trigger the queue drain.
 */
package app.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.push3.Logger2;

public class MessageReceiver extends BroadcastReceiver {

    public final PushConnector manager;

    public MessageReceiver(PushConnector pushConnector) {
        this.manager = pushConnector;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Logger2.logDebug(PushConnector.logTag, "receiver registered and broadcast received");

        // Checking size before polling keeps poll from returning null into processIntent.
        while (PushConnector.pendingIntents.size() > 0) {
            Logger2.logDebug(PushConnector.logTag, "Processing message queue");
            Intent msg = PushConnector.pendingIntents.poll();
            manager.processIntent(msg, "ie.imobile.extremepush.action_message");
        }

        if (!intent.hasExtra("inapp_message_broadcast")) {

            manager.processIntent(intent, "ie.imobile.extremepush.action_message");


        }
    }
}
