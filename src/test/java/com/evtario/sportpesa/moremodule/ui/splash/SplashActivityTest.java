package com.evtario.sportpesa.moremodule.ui.splash;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evtario.SportpesaApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.constants.ViewIds;
import app.config.AppConfig;
import host.AppHost;

/** J1, the start: the manifest's launcher opens the splash in the program's application. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void launcherOpensTheSplashPointedAtTheConfigurationHost() {
        Activity splash = new AppHost().launch();

        assertTrue(RuntimeEnvironment.getApplication() instanceof SportpesaApplication);
        assertTrue(splash instanceof SplashActivity);
        assertNotNull(splash.findViewById(ViewIds.progressBar));
        assertTrue(AppConfig.appName.equals(AppHost.backend.baseUrl()));
    }
}
