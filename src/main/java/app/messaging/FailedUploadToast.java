/*
 * Singleton Runnable that shows a long failed-upload toast in the app-wide context from Infra;
 * since Toast needs a Looper, it has to run on such a thread.
 */
package app.messaging;

import android.widget.Toast;

import app.core.Infra;
import messaging.resources.StringIds;

public final class FailedUploadToast implements Runnable {

    public static final FailedUploadToast INSTANCE = new FailedUploadToast();

    @Override
    public void run() {
        Toast.makeText(Infra.instance.context, StringIds.lp_failed_upload_toast_message, Toast.LENGTH_LONG).show();
    }
}
