/*
 * Receives the result of an asynchronous device token lookup. On success with a non-empty token,
 * it gives the token to the inbox if one exists, saves it in PushPreferences and queues a request
 * with the ConnectionManager singleton.
 */
package app.push.request2;

import android.content.Context;
import android.text.TextUtils;

import app.push.PushConnector;
import app.push3.PushPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class DeviceTokenListener implements OnCompleteListener<String> {
    public final Context context;

    public DeviceTokenListener(ConnectionManager connectionManager, Context context) {
        this.context = context;
    }

    @Override
    public void onComplete(Task<String> task) {
        // A failed or empty lookup changes nothing, and no retry is started here.
        if (!task.isSuccessful()) return;
        String iid = task.getResult();

        if (!TextUtils.isEmpty(iid)) {

            if (PushConnector.instance!= null &&(PushConnector.instance.inbox!= null)){
                PushConnector.instance.inbox.accept("deviceToken",iid);
            }
            PushPreferences.setRegistrationIid(iid, context);
            ConnectionManager.getInstance().addRequest(context);
        }
    }
}
