package com.evtario.sportpesa.moremodule.ui.splash;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.evtario.SportpesaApplication;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;

import app.common.constants.ViewIds;
import app.config.AppConfig;
import app.events.AppEvents;
import com.google.common.io.ByteStreams;
import host.AppHost;

/** The launcher's splash loads the configuration, then asks for an update or opens main. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Runs once per class, so the backend and any state it holds are shared by every test below.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** The other tests start from the launcher too: the configuration lists this version again. */
    @After
    public void listThisVersion() {
        AppHost.backend.configuration.setVersions("3.11.0.4");
    }

    @Test
    public void launcherOpensTheSplashPointedAtTheConfigurationHost() {
        Activity splash = new AppHost().launch();

        assertTrue(RuntimeEnvironment.getApplication() instanceof SportpesaApplication);
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(splash.findViewById(ViewIds.progressBar));
        // The configuration host is read from AppConfig.appName, and it must equal the test
        // backend's base URL for the later version checks to reach this backend.
        assertTrue(AppConfig.appName.equals(AppHost.backend.baseUrl()));
    }

    /**
     * Scans every broadcast the application has sent so far and reports whether any had the
     * OPEN_MAIN_ACTIVITY action. With none sent, it returns false.
     */
    private static boolean mainOpened() {
        for (Intent intent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (AppEvents.OPEN_MAIN_ACTIVITY.equals(intent.getAction())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void opensMainWhenTheConfigListsThisVersion() throws Exception {
        // The version only has to appear somewhere in the list. An older entry beside it changes
        // nothing.
        AppHost.backend.configuration.setVersions("3.10.0.0", "3.11.0.4");
        AppHost host = new AppHost();
        host.launch();

        assertTrue(host.runUntil(SplashActivityTest::mainOpened, 10000));
        // Opening main must not leave an update prompt on screen.
        assertNull(AppHost.dialog());
    }

    @Test
    public void asksForAnUpdateWhenTheConfigDoesNotListThisVersion() throws Exception {
        // Only a newer version is listed, so this version counts as unsupported.
        AppHost.backend.configuration.setVersions("3.12.0.0");
        AppHost host = new AppHost();
        host.launch();

        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 10000));
        Dialog dialog = AppHost.dialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("This version is no longer supported. Update the app to go on.", message.getText().toString());
        // Checked once, right after the dialog shows and without polling: the update prompt must
        // stop the way to main.
        assertFalse(mainOpened());
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid and package through the
     * AppOpsManager shadow. MODE_ERRORED reads as refused and MODE_ALLOWED as granted.
     */
    private static void allFilesAccess(int mode) {
        Context app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    @Test
    public void updateDownloadsThePackageForInstallAndLaterOpensMain() throws Exception {
        AppHost.backend.configuration.setVersions("3.12.0.0");
        ShadowEnvironment.addExternalDir("sdcard");
        // the FileProvider's static roots outlive a test's storage folder; a new process has none
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it has to be made accessible before its map can be
        // read and cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Access is refused before launch, so tapping update must first send the user to the
        // settings screen.
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        AppHost host = new AppHost();
        Activity splash = host.launch();
        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 10000));
        ((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the user grants all-files access in the settings screen the app opens, and comes back
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        // peek waits without taking the intent, then getNextStartedActivity removes it, so the
        // wait at the next step sees only the activity started after this one.
        assertTrue(host.runUntil(() -> app.peekNextStartedActivity() != null, 10000));
        Intent settings = app.getNextStartedActivity();
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        // Access is switched to allowed before the result is delivered, so the splash sees it
        // granted when the settings screen's result comes back.
        Shadows.shadowOf(splash).receiveResult(settings, Activity.RESULT_OK, null);

        assertTrue(host.runUntil(() -> app.peekNextStartedActivity() != null, 10000));
        Intent install = app.getNextStartedActivity();
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        // The install intent's content URI, read through the resolver, must give back exactly the
        // bytes the backend served.
        assertArrayEquals(AppHost.backend.download.apk, ByteStreams.toByteArray(
                splash.getContentResolver().openInputStream(install.getData())));
        assertEquals(100, ((ProgressDialog) AppHost.dialog()).getProgress());
        // kept in the app's own files folder, not in shared storage where another app could swap it
        assertTrue(new File(splash.getExternalFilesDir(null), "Download/update.apk").exists());
        // The same relative path under shared external storage must stay absent.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "Download/update.apk").exists());

        // This version is listed again, marked ":optional", beside the newer one.
        AppHost.backend.configuration.setVersions("3.11.0.4:optional", "3.12.0.0");
        host.launch();
        // The download's ProgressDialog may still be the current dialog, so the wait is for a
        // different dialog: the new prompt.
        assertTrue(host.runUntil(() -> AppHost.dialog() != null && !(AppHost.dialog() instanceof ProgressDialog), 10000));
        ((AlertDialog) AppHost.dialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The negative button declines the optional update, and the app goes on to main.
        assertTrue(host.runUntil(SplashActivityTest::mainOpened, 10000));
    }
}
