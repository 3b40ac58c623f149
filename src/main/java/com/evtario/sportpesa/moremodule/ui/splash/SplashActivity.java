/*
 * Runs the launch screen. It restores a login handed in through intent extras and remembers a
 * shared-link segment from the launch URI. It also implements the AppUpdateView callbacks: forced
 * and optional update dialogs, a progress dialog with download progress, APK installation and the
 * move to the main screen. Storage permission results and the return from the all-files-access
 * settings screen both lead into downloadApk, which fetches the APK from the country config's URL
 * on an IO thread.
 */
package com.evtario.sportpesa.moremodule.ui.splash;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.google.android.material.snackbar.Snackbar;
import com.evtario.sportpesa.commonmodule.data.models.auth.LoginResponse;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;
import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;
import com.evtario.sportpesa.ui.MainActivity;

import app.events.AppEvents;
import app.preferences.AppPreferences;
import app.network.download.DownloadApiHolder;
import app.registration.util.NullSafe;
import app.registration.util.SnackbarDismissListener;
import ui.dialogs.DialogHelper;
import ui.dialogs.YesNoCallback;
import ui.dialogs.YesNoCallbackUtils;
import app.registration.util.permissions.Permissions;
import app.config.AppConfig;
import app.di3.LayoutIds;
import app.main.core.more.StringResources;
import app.ui.appupdate.ApkDownloadSubscriber;
import app.ui.appupdate.AppUpdatePresenter;
import app.ui.appupdate.AppUpdateView;
import app.ui.appupdate.HideLoadingAction;
import app.ui.appupdate.ShowLoadingAction;
import app.splash.listeners.ActivityHolder;
import app.splash.listeners.DisableUpdateQuestionClickListener;
import app.splash.listeners.FinishActivityClickListener;
import app.splash.listeners.PermissionClickListener;
import app.splash.listeners.ProgressDialogRunnable;
import app.splash.listeners.StoragePermissionClickListener;
import app.modules.StringIds;
import app.util.view.ViewUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.parceler.Parcels;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SplashActivity extends CommonBaseActivity implements AppUpdateView {
    /**
     * Last path segment of the launch URI, set at the end of onCreate. A blank value means no link
     * is forwarded.
     */
    public String shareableLink;
    public ProgressDialog progressDialog;
    /**
     * Dereferenced without checks in downloadApk, and in onCreate when login extras are present,
     * so it must be assigned first.
     */
    public AppUpdatePresenter presenter;
    public DialogHelper permissionDialog;

    @Override
    public int getLayoutId() {
        return LayoutIds.inc_pb_transparent;
    }

    @Override
    public final void openLoadingModal() {
        // runOnUiThread lets callers on any thread open the dialog; on the UI thread it runs at
        // once.
        runOnUiThread(new ProgressDialogRunnable(this));
    }

    @Override
    public void openMainActivity() {
        Intent action = new Intent().setAction(AppEvents.OPEN_MAIN_ACTIVITY);
        if (NullSafe.isNotBlank(this.shareableLink)) {
            action.putExtra("shareable_link", this.shareableLink);
        }
        // The main screen is not running yet when the app starts from here: start it with the
        // same extras; a running one gets the broadcast.
        startActivity(new Intent(action).setClass(this, MainActivity.class));
        // finish keeps back navigation from returning to the splash, and
        // overridePendingTransition(0, 0) removes the switch animation.
        finish();
        sendBroadcast(action);
        overridePendingTransition(0, 0);
    }

    @Override
    @SuppressLint("VisibleForTests")
    public void showGenericError(int i) {
        // Without the progress wheel, no snackbar is shown and the error is dropped. With it, an
        // indefinite snackbar offers a retry action built from SnackbarDismissListener and
        // ActivityHolder.
        ProgressWheel progressWheel = this.progressBar;
        String string = getString(i);
        ActivityHolder activityHolder = new ActivityHolder(this);
        if (progressWheel != null) {
            Snackbar snackbar = Snackbar.make(progressWheel, string, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(StringIds.action_retry, new SnackbarDismissListener(snackbar, activityHolder));
            snackbar.show();
        }
    }

    @Override
    public void setDownloadProgressPercentage(int i) {
        // Progress updates that arrive before the dialog exists are ignored.
        ProgressDialog progressDialog2 = this.progressDialog;
        if (progressDialog2 != null) {
            progressDialog2.setProgress(i);
        }
    }

    @Override
    public void showForceUpdateDialog() {
        // No dialog is built for a finishing activity. Because it is not cancelable, back or an
        // outside tap cannot dismiss it; only the two buttons close it.
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(StringResources.app_new_version_message);
            builder.setTitle(StringResources.new_version_available_title);
            builder.setCancelable(false);
            builder.setPositiveButton(StringResources.label_okay, new StoragePermissionClickListener(this));
            builder.setNegativeButton(StringResources.label_cancel, new FinishActivityClickListener(this));
            builder.create().show();
        }
    }

    @Override
    public void showOptionalUpdateDialog() {
        if (!isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(StringResources.new_version_available);
            builder.setTitle(StringResources.app_new_version_title);
            builder.setCancelable(false);
            builder.setPositiveButton(StringResources.update_now_btn_text, new PermissionClickListener(this));
            builder.setNegativeButton(StringResources.update_later_btn_text, new DisableUpdateQuestionClickListener(this));
            builder.create().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 is also the code the retry below uses; any other code goes to the superclass.
        if (requestCode == 1) {
            HashMap hashMap = new HashMap();
            String[] storagePermissions = Permissions.storagePermissions;
            // Both storage permissions are preset to 0, which is
            // PackageManager.PERMISSION_GRANTED, before the real results overwrite them by name.
            hashMap.put(storagePermissions[0], 0);
            hashMap.put(storagePermissions[1], 0);
            // An empty result array, which Android delivers when the request is interrupted,
            // changes nothing.
            if (grantResults.length > 0) {
                for (int i = 0; i < permissions.length; i++) {
                    hashMap.put(permissions[i], Integer.valueOf(grantResults[i]));
                }
                // If both are granted, the download starts; otherwise the next branches decide
                // whether the user can still be asked.
                if (((Integer) hashMap.get(Permissions.storagePermissions[0])).intValue() == 0 && ((Integer) hashMap.get(Permissions.storagePermissions[1])).intValue() == 0) {
                    downloadApk();
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Permissions.storagePermissions[0]) || ActivityCompat.shouldShowRequestPermissionRationale(this, Permissions.storagePermissions[1])) {
                    this.permissionDialog.yesNoCallback = new YesNoCallback() {
                        @Override
                        public void onYesClicked() {
                            ActivityCompat.requestPermissions(SplashActivity.this, Permissions.storagePermissions, 1);
                        }

                        @Override
                        public void onNoClicked() {
                            YesNoCallbackUtils.register(this);
                        }
                    };
                    DialogHelper dialogHelper = this.permissionDialog;
                    String string = getString(StringResources.app_permissions);
                    String string2 = getString(StringResources.add_permissions);
                    String string3 = getString(StringResources.label_yes);
                    String string4 = getString(StringResources.label_no);
                    dialogHelper.showYesNoDialog(string, string2, string3, string4, true, true, false);
                } else {
                    // Permissions were permanently denied, so send the user to the app settings
                    Intent intent = new Intent();
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void installNewApk(String apkPath) {
        Uri uri;
        File file = new File(apkPath);
        Intent intent = new Intent();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, AppConfig.brandName + ".provider", file);
            intent.setAction("android.intent.action.INSTALL_PACKAGE");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Each activity able to handle the install intent gets read and write access to the
            // URI.
            List<ResolveInfo> queryIntentActivities = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : queryIntentActivities) {
                grantUriPermission(resolveInfo.activityInfo.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            uri = Uri.fromFile(file);
            intent.setAction("android.intent.action.VIEW");
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Returning from the all-files-access settings screen
        if (requestCode == 2296) {
            if (ViewUtils.hasAllFilesAccess(this)) {
                downloadApk();
            } else {
                requestAllFilesAccess();
            }
        }
    }

    public final void downloadApk() {
        AppUpdatePresenter presenter = this.presenter;
        // The APK goes into a Download folder under the app-specific external files directory,
        // which is created if missing.
        String downloadPath = getExternalFilesDir(null) + "/Download/";
        File file = new File(downloadPath);
        if (!file.exists()) {
            file.mkdirs();
        }
        // The modal opens before the request starts. The country config is read without a null
        // check, so one must already be stored.
        presenter.view.openLoadingModal();
        DownloadApiHolder downloadApiHolder = presenter.dataSource;
        String url = ((AppPreferences) presenter.preferences).getCountryConfig().getUrl();
        // The download runs on an IO thread and its results arrive on the main thread.
        // ShowLoadingAction and HideLoadingAction bracket the request, and ApkDownloadSubscriber
        // receives the outcome.
        downloadApiHolder.api.downloadApkFile(url).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new ShowLoadingAction(presenter))
                .doOnTerminate(new HideLoadingAction(presenter)).subscribe(new ApkDownloadSubscriber(presenter));
    }

    public final void requestAllFilesAccess() {
        // Before Android R this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            try {
                Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.setData(Uri.parse(String.format("package:%s", new Object[]{getPackageName()})));
                startActivityForResult(intent, 2296);
            } catch (Exception e) {
                Intent intent2 = new Intent();
                intent2.setAction("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION");
                startActivityForResult(intent2, 2296);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.permissionDialog = new DialogHelper(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // A session is restored only when both keys exist and the token is non-blank. The
            // token is saved even if the parcel unwraps to null.
            if (extras != null && extras.containsKey("btoken") && extras.containsKey("blogin") && NullSafe.isNotBlank(extras.getString("btoken"))) {
                LoginResponse loginResponse = (LoginResponse) Parcels.unwrap(extras.getParcelable("blogin"));
                AppUpdatePresenter appUpdatePresenter = this.presenter;
                String string = extras.getString("btoken", "");
                ((AppPreferences) appUpdatePresenter.preferences).setToken(string);
                if (loginResponse != null) {
                    ((AppPreferences) appUpdatePresenter.preferences).setUser(loginResponse);
                    ((AppPreferences) appUpdatePresenter.preferences).setUsername(!AppConfig.isIom() ? loginResponse.getUsername() : loginResponse.getUserId());
                    ((AppPreferences) appUpdatePresenter.preferences).setCurrency(AppConfig.isIom() && ((AppPreferences) appUpdatePresenter.preferences).hasToken() ? loginResponse.getCurrency() : ((AppPreferences) appUpdatePresenter.preferences).getCountryConfig().getCurrency());
                    if (NullSafe.isNotBlank(loginResponse.getLanguage())) {
                        ((AppPreferences) appUpdatePresenter.preferences).setLang(loginResponse.getLanguage());
                    }
                    if (AppConfig.isSouthAfrica()) {
                        ((AppPreferences) appUpdatePresenter.preferences).setUserStatus(loginResponse.getStatus());
                    }
                }
            }
        }
        // The launch URI's last segment, for example "abc123" from ".../share/abc123", becomes the
        // link that openMainActivity forwards.
        Uri data = intent.getData();
        if (data != null && NullSafe.isNotBlank(data.getLastPathSegment())) {
            this.shareableLink = data.getLastPathSegment();
        }
    }
}
