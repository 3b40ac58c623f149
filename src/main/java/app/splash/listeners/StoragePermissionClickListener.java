/*
 * Dialog click handler with the same branches as PermissionClickListener: it downloads when access
 * is granted and, from Android 11 on, requests all-files access when it is missing.
 */
package app.splash.listeners;

import android.content.DialogInterface;
import android.os.Build;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;

import app.util.view.ViewUtils;

import java.util.Objects;

public final class StoragePermissionClickListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SplashActivity activity = this.activity;
        Objects.requireNonNull(activity);
        // Below Android 11 the download runs only if storage permission is already held; otherwise
        // the click has no effect.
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

    public StoragePermissionClickListener(SplashActivity activity) {
        this.activity = activity;
    }
}
