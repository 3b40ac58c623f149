/*
 * Runs the whole fingerprint flow under Robolectric: a password login, accepting the offer, a
 * simulated sensor match, then logout and a fingerprint login started from main. The backend and
 * the keystore provider are set up once per class. Each test gets a device with sensor hardware,
 * one enrolled fingerprint and a secure keyguard. The test checks that a failed scan leaves the
 * user without a token, while a successful one issues a token that the new main activity stores.
 */
package com.evtario.sportpesa.authmodule.ui.login.fingerprint_auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.KeyguardManager;
import android.content.Context;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.ui.MainActivity;

import backend.BackendState;
import host.AppHost;

/** The fingerprint enabled after a password login signs the user in again from main's login. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintDialogFragmentTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
        AppHost.backend.configuration.setVersions("3.11.0.4");
        // Installed here so the AndroidKeyStore provider is already registered whenever these
        // tests ask for it.
        DeviceKeyStore.install();
    }

    ShadowFingerprintManager sensor;

    /** A device with a fingerprint sensor, one finger enrolled and a secure lock screen. */
    @Before
    public void device() {
        Context context = RuntimeEnvironment.getApplication();
        // The shadow behind the fingerprint system service. Calling authenticationSucceeds or
        // authenticationFails on it simulates a finger on the sensor.
        sensor = Shadow.extract(context.getSystemService(Context.FINGERPRINT_SERVICE));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        Shadows.shadowOf((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).setIsKeyguardSecure(true);
    }

    @Test
    public void logsInWithTheFingerprintEnabledAfterThePasswordLoginAndNotWithAnother() throws Exception {
        BackendState.User user = AppHost.backend.state.addUser("0788345678", "Secret11");
        AppHost host = new AppHost();
        MainActivity main = AccountSteps.logIn(host, "0788345678", "Secret11");
        // Yes accepts the offer to enable fingerprint login. The successful scan after it
        // completes enabling, which the confirmation text then checks.
        AccountSteps.clickInDialog(host, "Yes");
        sensor.authenticationSucceeds();
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Login with fingerprint is enabled"), 2000));
        // Closes the confirmation dialog so it does not cover the screens that follow.
        AppHost.dialog().cancel();

        MainActivity out = AccountSteps.logOutAndTapLogin(host, main, user);
        // Waits up to five seconds for the fingerprint dialog to be both attached and resumed
        // before any scan is simulated.
        assertTrue(AccountSteps.await(host, () -> AccountSteps.fragment(out, FingerprintDialogFragment.class) != null
                && AccountSteps.fragment(out, FingerprintDialogFragment.class).isResumed(), 5000));
        sensor.authenticationFails();
        assertTrue(AccountSteps.await(host, () -> host.texts().contains("Try again"), 2000));
        // The rejected scan must not log the user in: the backend's token for the user stays null.
        assertNull(user.token);

        sensor.authenticationSucceeds();
        // Success needs two things together: the backend issued a token, and host.current has
        // moved off the logged-out activity.
        assertTrue(host.runUntil(() -> user.token != null && host.current != out, 5000));
        // The new main activity must hold exactly the token the backend issued.
        assertEquals(user.token, ((MainActivity) host.current).preferences.getToken());
    }
}
