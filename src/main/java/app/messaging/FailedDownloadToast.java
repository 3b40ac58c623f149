/*
 * Singleton Runnable that shows a long failed-download toast in the app-wide context from Infra;
 * since Toast needs a Looper, it has to run on such a thread.
 */
package app.messaging;

import android.widget.Toast;

import app.core.Infra;
import messaging.resources.StringIds;

public final class FailedDownloadToast implements Runnable {

    public static final FailedDownloadToast INSTANCE = new FailedDownloadToast();

    @Override
    public void run() {
        Toast.makeText(Infra.instance.context, StringIds.lp_failed_download_toast_message, Toast.LENGTH_LONG).show();
    }
}
