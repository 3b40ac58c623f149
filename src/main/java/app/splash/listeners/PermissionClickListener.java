/*
 * Dialog click handler that starts the APK download when the needed storage access is granted.
 */
package app.splash.listeners;

import android.content.DialogInterface;
import android.os.Build;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import app.util.view.ViewUtils;

import java.util.Objects;

public final class PermissionClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity activity = this.activity;
        // Throws NullPointerException on click if the listener was built with a null activity.
        Objects.requireNonNull(activity);
        // From Android 11 (R) the download waits for all-files access, which is requested here when
        // missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (ViewUtils.hasAllFilesAccess(activity)) {
                activity.downloadApk();
            } else {
                activity.requestAllFilesAccess();
            }
        } else if (ViewUtils.hasStoragePermission(activity)) {
            activity.downloadApk();
        }
    }

    public PermissionClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
