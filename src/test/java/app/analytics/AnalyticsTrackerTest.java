/*
 * Starts the app under Robolectric against the local backend, waits for the main screen, taps its
 * last tab and checks that the analytics client recorded exactly one "Device_Resolution" event
 * after the tap.
 */
package app.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import host.AppHost;

/** What the user does is reported to the analytics service, here opening the More tab. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppHost.startBackend();
    }

    @Test
    public void openingTheMoreTabReportsTheScreenResolution() throws Exception {
        AppHost host = new AppHost();
        host.launch();
        assertTrue(host.runUntil(() -> host.current instanceof MainActivity, 10000));
        MainActivity main = (MainActivity) host.current;
        List<String> events = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events;
        // Only events logged after this count are checked, so anything reported during launch is
        // left out of the expected single event.
        int before = events.size();

        // The last tab is the More tab; the wait below ends once a view with id v_tc exists in
        // main.
        main.tabLayout.getTabAt(main.tabLayout.getTabCount() - 1).view.performClick();
        assertTrue(host.runUntil(() -> main.findViewById(R.id.v_tc) != null, 5000));
        // Counts the events after the tap that equal "Device_Resolution"; exactly one is expected,
        // so a missing report and a doubled one both fail.
        assertEquals(1, new ArrayList<>(events.subList(before, events.size())).stream()
                .filter("Device_Resolution"::equals).count());
    }
}
