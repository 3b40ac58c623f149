package app.push2;

import static app.push3.Logger2.logDebug;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LocationServices;

import f.g.a.b.e.j.d_2;
import f.g.a.b.e.j.g.c0;
import f.g.a.b.e.j.g.k1;

import app.location.GeofenceManager;
import app.push3.ActivityListener;
import app.push3.ActivityTracker;

import ie.imobile.extremepush.api.model.events.GoogleApiClientConnectedEvent;
import ie.imobile.extremepush.api.model.events.GoogleApiClientFailedEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Holds the Google API client used for the location services API.
 */
public class GoogleApiConnector implements
        d_2.a,
        d_2.b, ActivityListener {
    public static final String TAG = "c";
    public static GoogleApiConnector instance;

    public final d_2 client;

    /**
     * Create the GoogleApiConnector.
     *
     * @param context application context
     * @return GoogleApiConnector instance
     */
    public static GoogleApiConnector create(final Context context) {
        if (instance != null) {
            throw new IllegalStateException("GoogleConnector already created.");
        }

        instance = new GoogleApiConnector(context);
        return instance;
    }

    /**
     * Get the one instance of the GoogleApiConnector.
     *
     * @return GoogleApiConnector instance
     */
    public static GoogleApiConnector getInstance() {
        if (instance == null) {
            throw new IllegalStateException("GoogleConnector wasn't created.");
        }
        return instance;
    }

    /**
     * This has been created or not.
     *
     * @return boolean whether the GoogleApi Client has been created or not
     */
    public static boolean isCreated() {
        return instance != null;
    }

    /**
     * Builds the client for the location services API without connecting it, with this object as
     * both connection and failure listener.
     */
    public GoogleApiConnector(final Context context) {
        // Builds the API client for the location services API without connecting it.
        Set scopes = new HashSet<>();
        Set allScopes = new HashSet<>();
        d.e.b optionalApis = new d.e.b<>();
        Map apis = new d.e.b<>();
        Object lock = f.g.a.b.e.c_2.c;
        f.g.a.b.e.c_2 availability = f.g.a.b.e.c_2.d_4;
        f.g.a.b.e.j.a.a_2<f.g.a.b.n.b.a, f.g.a.b.n.a> clientBuilder = f.g.a.b.n.c_2.c;
        ArrayList connectionCallbacks = new ArrayList<>();
        ArrayList failedListeners = new ArrayList<>();
        Looper mainLooper = context.getMainLooper();
        String packageName = context.getPackageName();
        String className = context.getClass().getName();
        f.g.a.b.e.j.a locationApi = LocationServices.API;
        Preconditions.k(locationApi, "Api must not be null");
        apis.put(locationApi, null);
        List apiScopes = locationApi.a.a();
        allScopes.addAll(apiScopes);
        scopes.addAll(apiScopes);
        Preconditions.k(this, "Listener must not be null");
        connectionCallbacks.add(this);
        Preconditions.k(this, "Listener must not be null");
        failedListeners.add(this);
        // Always passes because the location API was added above.
        Preconditions.b(!apis.isEmpty(), "must call addApi() to add at least one API");
        f.g.a.b.n.a defaultOptions = f.g.a.b.n.a.a;
        f.g.a.b.e.j.a<f.g.a.b.n.a> optionsApi = f.g.a.b.n.c_2.e;
        // Only the location API is in the map, so the default options are used.
        f.g.a.b.n.a options = apis.containsKey(optionsApi) ? (f.g.a.b.n.a) apis.get(optionsApi) : defaultOptions;
        ClientSettings settings = new ClientSettings(null, scopes, optionalApis, 0, null, packageName, className, options, false);
        Map apiSettings = settings.d;
        d.e.b flagsByApi = new d.e.b<>();
        d.e.b clients = new d.e.b<>();
        ArrayList clientCallbacks = new ArrayList<>();
        // Creates one client per API and records whether the settings hold an entry for it.
        for (f.g.a.b.e.j.a api : (Set<f.g.a.b.e.j.a>) apis.keySet()) {
            Object apiOptions = apis.get(api);
            boolean hasSettings = apiSettings.get(api) != null;
            flagsByApi.put(api, hasSettings);
            k1 callbacks = new k1(api, hasSettings);
            clientCallbacks.add(callbacks);
            Preconditions.m(api.a != null, "This API was constructed with a SimpleClientBuilder. Use getSimpleClientBuilder");
            f.g.a.b.e.j.a.c_2 apiClient = api.a.b(context, mainLooper, settings, apiOptions, callbacks, callbacks);
            clients.put(api.a(), apiClient);
        }
        // The mode is derived from the clients just created and passed to the combined client.
        int mode = c0.i(clients.values(), true);
        c0 googleClient = new c0(context, new ReentrantLock(), mainLooper, settings, availability, clientBuilder, flagsByApi,
                connectionCallbacks, failedListeners, clients, -1, mode, clientCallbacks);
        // The client is added to the shared set while holding that set's lock.
        Set<d_2> allClients = d_2.a;
        synchronized (allClients) {
            allClients.add(googleClient);
        }
        client = googleClient;

        // Registers for activity callbacks so onResumed can act on the client.
        ActivityTracker.getInstance().listeners.add(this);
    }

    /**
     * Logged as a suspension; calls client.d(), the same call onResumed makes.
     */
    @Override
    public void b(int cause) {
        logDebug(TAG, "Connection to GoogleApi suspended");
        client.d();
    }

    @Override
    public void c(ConnectionResult connectionResult) {
        // The failure result is forwarded in the posted event.
        logDebug(TAG, "Connection to GoogleApi failed");
        f.j.a.h.h.a.D().f(new GoogleApiClientFailedEvent(connectionResult));
    }

    @Override
    public void d(Bundle bundle) {
        // The connected event is posted first. Geofence monitoring is then started only on API
        // 26+.
        f.j.a.h.h.a.D().f(new GoogleApiClientConnectedEvent());

        if (Build.VERSION.SDK_INT >= 26) {
            GeofenceManager.getInstance().startMonitoring();
        }

        logDebug(TAG, "Connection to GoogleApi succeeded");
    }

    /**
     * Get the current google connection state.
     *
     * @return boolean, connected or not
     */
    public boolean isConnected() {
        // Reports client.e(), the same check onResumed uses.
        return client.e();
    }

    @Override
    public void onResumed(final Activity activity) {
        if (client != null) {
            // Calls d() only when both e() and f() are false.
            if (!client.e() && !client.f()) {
                client.d();
            }
        }
    }

    @Override
    public void onPaused(final Activity activity) {
    }

    @Override
    public void onCreated(@SuppressWarnings({"UnusedParameters", "unused"}) final Activity activity) {
    }

    @Override
    public void onDestroyed(final Activity activity) {
    }

}
