/*
 * Creates and shows the download progress dialog and stores it in the activity's progressDialog
 * field, replacing any dialog held there.
 */
package app.splash.listeners;

import android.app.ProgressDialog;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import app.modules.StringIds;

import java.util.Objects;

public final class ProgressDialogRunnable implements Runnable {
    public final SplashActivity activity;

    @Override
    public final void run() {
        SplashActivity activity = this.activity;
        Objects.requireNonNull(activity);
        activity.progressDialog = new ProgressDialog(activity);
        // The dialog is not cancelable, so it stays up until code dismisses it.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setMessage(activity.getString(StringIds.file_downloading));
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // The progress range runs from 0 to 100, and progress starts at 0 when the dialog is
        // shown.
        activity.progressDialog.setProgress(0);
        activity.progressDialog.setMax(100);
        activity.progressDialog.show();
    }

    public ProgressDialogRunnable(SplashActivity activity) {
        this.activity = activity;
    }
}
