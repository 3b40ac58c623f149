package com.evtario.sportpesa.moremodule.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.evtario.SportpesaApplication;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import app.common.constants.ViewIds;
import app.config.AppConfig;
import app.events.AppEvents;
import host.AppHost;

/** J1: the launcher's splash loads the configuration, then asks for an update or opens main. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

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
        assertTrue(AppConfig.appName.equals(AppHost.backend.baseUrl()));
    }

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
        AppHost.backend.configuration.setVersions("3.10.0.0", "3.11.0.4");
        AppHost host = new AppHost();
        host.launch();

        assertTrue(host.runUntil(SplashActivityTest::mainOpened, 10000));
        assertNull(AppHost.dialog());
    }

    @Test
    public void asksForAnUpdateWhenTheConfigDoesNotListThisVersion() throws Exception {
        AppHost.backend.configuration.setVersions("3.12.0.0");
        AppHost host = new AppHost();
        host.launch();

        assertTrue(host.runUntil(() -> AppHost.dialog() != null, 10000));
        Dialog dialog = AppHost.dialog();
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals("This version is no longer supported. Update the app to go on.", message.getText().toString());
        assertFalse(mainOpened());
    }
}
