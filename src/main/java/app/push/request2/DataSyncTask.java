/*
 * Sends the device's changed info fields to the server through a RetryResponseHandler wrapping a
 * DeviceUpdateHandler. When the context is gone or nothing has changed, it clears the manager's
 * processing flag and runs the update queue so the next queued update can start.
 */
package app.push.request2;

import android.content.Context;

import com.loopj.android.http.TextHttpResponseHandler;

import java.util.HashMap;
import java.util.Map;

import app.push.request.RequestBuilder;

public class DataSyncTask extends RequestTask {

    public final ConnectionManager manager;

    public DataSyncTask(ConnectionManager manager, Context context) {
        super(manager, context);
        this.manager = manager;
    }

    @Override
    public void execute() {
        Context context = contextRef.get();

        // The change map is built here and again below, and both results are cast to HashMap, so
        // buildDeviceInfoChanges must return a HashMap or a ClassCastException follows.
        if (context != null && !((HashMap) RequestBuilder.buildDeviceInfoChanges(context)).isEmpty()) {
            Map<String, String> changes = RequestBuilder.buildDeviceInfoChanges(context);
            TextHttpResponseHandler retryHandler = new RetryResponseHandler(
                    context, new DeviceUpdateHandler(context,
                    changes));
            if (((HashMap) changes).isEmpty()) {
                manager.processing = false;
                manager.processUpdateQueue();
                return;
            } else {
                PushApi.sendDeviceInfo(context, retryHandler, changes);
            }
        } else {
            manager.processing = false;
            manager.processUpdateQueue();
        }
    }

}
