/*
 * Tests the app's push handling end to end under Robolectric: the app launches and registers a
 * device with the local push backend, the backend builds a push payload, and the test hands that
 * payload to the Firebase messaging service's deliver method. Pausing the current activity makes
 * the app take a push in the background, as a notification whose content or button intent the test
 * then sends; otherwise it is taken in the foreground. Whether a push was opened is judged only by
 * the "actionHit" reports the device sends back to the backend.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.test.platform.app.InstrumentationRegistry;

import com.evtario.sportpesa.authmodule.ui.login.AccountSteps;
import com.evtario.sportpesa.fundsmodule.ui.funds.FundsFragment;
import com.evtario.sportpesa.ui.MainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Map;

import app.push.request2.ConnectionManager;
import app.push3.PushPreferences;
import backend.PushApiHandler;
import host.AppHost;
import ie.imobile.extremepush.google.XPFirebaseMessagingService;

/** The app registers with the push server, shows a push as a notification and opens on its tap. */
@RunWith(RobolectricTestRunner.class)
public class PushConnectorTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    /** Each test is a new process for the push SDK, whose state is static (Robolectric keeps statics between tests). */
    @Before
    public void newProcess() {
        // The connector, its badge flag and the connection manager are all static; each goes back
        // to its unset value so the next launch builds them again.
        PushConnector.instance = null;
        PushConnector.badgeFlagPending = false;
        ConnectionManager.instance = null;
    }

    /** Starts the program and returns the device it registered with the push server. */
    static PushApiHandler.Device registered(AppHost host) throws Exception {
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        Context context = RuntimeEnvironment.getApplication();
        // Waits until the device id saved in push preferences names a backend device that also
        // holds a "token" detail, so the returned device has finished registering.
        assertTrue(host.runUntil(() -> device(PushPreferences.getServerDeviceId(context)) != null
                && device(PushPreferences.getServerDeviceId(context)).details.containsKey("token"), 5000));
        return device(PushPreferences.getServerDeviceId(context));
    }

    static PushApiHandler.Device device(String id) {
        // Null when the backend has no device under this id, which the wait in registered relies
        // on while registration is still under way.
        return AppHost.backend.push.devices.get(id);
    }

    static boolean opened(PushApiHandler.Device device, String messageId) {
        // A push counts as opened once any "actionHit" report from the device carries its message
        // id; a device with no such reports gives false.
        for (com.google.gson.JsonObject report : device.reports("actionHit")) {
            if (report.get("message_id").getAsString().equals(messageId)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void pushInTheBackgroundShowsANotificationThatOpensTheApp() throws Exception {
        AppHost host = new AppHost();
        PushApiHandler.Device device = registered(host);
        Context context = RuntimeEnvironment.getApplication();
        Activity left = host.current;
        // Pausing the shown activity puts the app in the background, so the push below is shown as
        // a notification rather than taken at once.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(left);

        Map<String, String> push = AppHost.backend.push.send(device.id, "Bonus", "Free bet for you");
        push.put("actions", "[{\"id\":\"claim\",\"title\":\"Claim\"}]");
        // deliver returns the received message; its id is the one an open report must carry.
        String id = XPFirebaseMessagingService.deliver(context, push).id;
        List<Notification> shown = Shadows.shadowOf(
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Bonus", shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Free bet for you", shown.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Only showing the notification must not report it opened; the tap further down does that.
        assertFalse(opened(device, id));
        // its button's intent is immutable, as Android 12 on requires of the app's target (else the push throws)
        assertEquals("Claim", shown.get(0).actions[0].title.toString());
        assertTrue(shown.get(0).actions[0].actionIntent.isImmutable());

        // Sending the content intent acts as the user's tap; the wait needs a new MainActivity,
        // not the paused one, and an open report for this message.
        shown.get(0).contentIntent.send();
        assertTrue(host.runUntil(() -> host.current != left && host.current instanceof MainActivity && opened(device, id), 5000));
    }

    @Test
    public void pushInTheForegroundIsTakenOnceWithoutANotification() throws Exception {
        AppHost host = new AppHost();
        PushApiHandler.Device device = registered(host);
        Context context = RuntimeEnvironment.getApplication();

        Map<String, String> push = AppHost.backend.push.send(device.id, "Goal", "Arsenal scored");
        // The same push arrives twice while the app is in the foreground; the checks below expect
        // one open report and no notification.
        XPFirebaseMessagingService.deliver(context, push);
        XPFirebaseMessagingService.deliver(context, push);
        assertTrue(host.runUntil(() -> opened(device, push.get("id")), 5000));
        // Runs the looper half a second more with a condition that never holds, so a late second
        // report would arrive before the count is checked.
        host.runUntil(() -> false, 500);

        assertEquals(0, Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
        assertEquals(1, device.reports("actionHit").size());
    }

    /** A push naming its sound without a file extension and its priority in words still shows. */
    @Test
    public void pushWithAnUnusualSoundAndPriorityStillShows() throws Exception {
        AppHost host = new AppHost();
        PushApiHandler.Device device = registered(host);
        Context context = RuntimeEnvironment.getApplication();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(host.current);

        Map<String, String> push = AppHost.backend.push.send(device.id, "Bonus", "Free bet for you");
        // "whistle" carries no extension and "high" is a word rather than a number; the single
        // notification asserted below shows neither value kept it from being built.
        push.put("sound", "whistle");
        push.put("priority", "high");
        XPFirebaseMessagingService.deliver(context, push);
        assertEquals(1, Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().size());
    }

    /** A push's button naming an app that is not installed is reported tapped, without a crash. */
    @Test
    public void aPushButtonForAMissingAppIsTakenWithoutACrash() throws Exception {
        AppHost host = new AppHost();
        PushApiHandler.Device device = registered(host);
        Context context = RuntimeEnvironment.getApplication();
        // as Android does: starting an activity that nothing handles throws
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(host.current);

        Map<String, String> push = AppHost.backend.push.send(device.id, "Bonus", "Free bet for you");
        // The button's intent names an action that nothing on the device handles; with activity
        // checks on, the test passes only if the tap is still reported opened.
        push.put("actions", "[{\"id\":\"claim\",\"title\":\"Claim\",\"intent\":{\"action\":\"com.example.NOT_INSTALLED\"}}]");
        String id = XPFirebaseMessagingService.deliver(context, push).id;
        // Sends the first notification's first button intent, as a tap on that button.
        Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0).actions[0].actionIntent.send();
        assertTrue(host.runUntil(() -> opened(device, id), 5000));
    }

    /** A tapped push that names a screen (here the deposit) opens main on that screen. */
    @Test
    public void aTappedPushWithADeeplinkOpensItsScreen() throws Exception {
        AppHost host = new AppHost();
        // Logs in with this phone number and balance first; the wait below needs only the device
        // to exist, not its token.
        AccountSteps.launchLoggedIn(host, "254722605111", 100.0);
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(host.runUntil(() -> device(PushPreferences.getServerDeviceId(context)) != null, 5000));
        Activity left = host.current;
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(left);

        Map<String, String> push = AppHost.backend.push.send(PushPreferences.getServerDeviceId(context), "Deposit", "Top up now");
        // The deeplink names the deposit screen; the wait below expects a new MainActivity whose
        // navigator shows the funds fragment.
        push.put("deeplink", "sportpesa://Deposit");
        XPFirebaseMessagingService.deliver(context, push);
        Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0).contentIntent.send();
        assertTrue(host.runUntil(() -> host.current != left && host.current instanceof MainActivity
                && ((MainActivity) host.current).navigator.getCurrentFragment() instanceof FundsFragment, 8000));
        // the notification's own single-top launch reaches that main, which stays on the deposit
        Activity opened = host.current;
        // Runs one more second so any later launch from the notification can land; the same
        // activity must remain and still show the funds fragment.
        host.runUntil(() -> false, 1000);
        assertSame(opened, host.current);
        assertTrue(((MainActivity) opened).navigator.getCurrentFragment() instanceof FundsFragment);
    }
}
