package app.beacon;

import static app.push3.Logger2.logDebug;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.util.Pair;

import app.push.PushConnector;
import app.push3.PushPreferences;

import ie.imobile.extremepush.beacons.BeaconLocationReceiver;
import ie.imobile.extremepush.beacons.BeaconLocationService;

import java.lang.ref.WeakReference;
import java.util.LinkedList;

/**
 * Manages communications with the beacon service.
 */
public class BeaconServiceController {
    /**
     * Starts empty, so drainQueue posts nothing until a context is assigned.
     */
    public WeakReference<Context> context = new WeakReference<>(null);

    /**
     * Shared instance, created lazily by getInstance.
     */
    public static BeaconServiceController instance;
    public LinkedList<Pair<Integer, BeaconRecord>> queue = new LinkedList<>();
    public Handler handler;
    public boolean bound = false;
    public ServiceConnection connection = new BeaconServiceConnection(this);

    public BeaconLocationService service;

    public boolean modernApi = false;

    /**
     * The API level is fixed for the process, so modernApi is decided once here.
     */
    public BeaconServiceController() {
        // Are we using the modern API?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            modernApi = true;
        } else {
            modernApi = false;
        }
    }

    /**
     * Get the BeaconServiceController instance.
     *
     * @return {@link BeaconServiceController}
     */
    public static BeaconServiceController getInstance() {
        if (instance == null) {
            instance = new BeaconServiceController();
        }

        return instance;
    }

    /**
     * Store a new beacon refresh
     */
    public void enqueueRefresh() {
        // A refresh carries an empty placeholder record because only the command code matters.
        queue.add(Pair.create(3, new BeaconRecord("", null, null)));
        drainQueue();
    }

    /**
     * Posts a runnable on API 26+ or once the service is bound on older APIs, with a live context
     * and beacons enabled in preferences.
     * Otherwise commands wait in the queue. The handler must be assigned before such a drain.
     */
    public final void drainQueue() {
        if (!modernApi && !bound) {
            return;
        }

        final Context context = this.context.get();

        if (context != null) {
            if (PushPreferences.isBeaconEnabled(context)) {
                handler.post(new BeaconEventRunnable(this));
            }
        }
    }

    /**
     * Start the Beacon service.
     *
     * @param context application context
     */
    public void start(Context context) {
        // Are we using the modern API?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final BeaconLocationReceiver app = BeaconLocationReceiver.getInstance();
            // Uses the context held by PushConnector.instance, which must still be alive here.
            final Context app2 = PushConnector.instance.contextRef.get();
            BeaconLocationReceiver.appContext = app2.getApplicationContext();
            app.initialize(app2);
            app.start();
            app.startMonitoring();
            // On API 26+ no service connection is made, so bound is set directly.
            bound = true;
        } else {
            // Older API
            // Try to loads the class org.altbeacon.beacon.Beacon. If it is not found, the
            // beacon library is not in this project and we should not create the
            // beacon location service.
            try {
                Class.forName("org.altbeacon.beacon.Beacon");

                final Intent intent = new Intent(context, BeaconLocationService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startService(intent);
                // Binds with the application context so the binding does not depend on the
                // caller's context.
                context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
            } catch (SecurityException | ClassNotFoundException e) {
                logDebug("BeaconServiceController", "Problem starting service");
            }
        }
    }

}
