/*
 * Coordinates the push client's outgoing API work on one background thread. init builds
 * file-backed tag and impression queues and decides whether the cached messaging id can be reused.
 * It then asks Firebase for a token if none is left, and starts server registration when no server
 * device id is stored. Location, custom event and update requests go straight into requestQueue,
 * while data sync tasks wait in pendingRequests and are moved over one per processUpdateQueue
 * call. Each send posts the shared queueProcessor runnable to handlerThread's looper, so the
 * worker consumes requestQueue off the caller's thread.
 */
package app.push.request2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

import ie.imobile.extremepush.api.model.ImpressionItem;
import ie.imobile.extremepush.api.model.TagItem;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import org.json.JSONObject;

import app.push3.Logger2;
import app.push3.PushPreferences;

public class ConnectionManager {

    private static final String LOG_TAG = "ConnectionManager";

    /**
     * Shared instance, created on the first getInstance call.
     */
    public static ConnectionManager instance;

    public Context context;

    /**
     * Starts true and is cleared by init when no server device id is stored yet.
     */
    public boolean active = true;

    /**
     * Set when processUpdateQueue moves a pending task into requestQueue. In this class it is
     * reset to false only after a NullPointerException there. addRequest reads it so that it does
     * not start a second transfer while one is in progress.
     */
    public boolean processing = false;

    /**
     * Data sync tasks waiting their turn; processUpdateQueue moves them to requestQueue one at a
     * time, oldest first.
     */
    public ArrayDeque<RequestTask> pendingRequests = new ArrayDeque<>();

    private static final String THREAD_NAME = "apiHandlerThread";


    /**
     * Work consumed by queueProcessor on handlerThread.
     */
    public BlockingQueue<RequestTask> requestQueue = new LinkedBlockingQueue<>();

    public ListCallback<TagItem> tagQueue;

    public ListCallback<ImpressionItem> impressionQueue;

    /**
     * The first call constructs the manager, which also starts handlerThread.
     */
    public static ConnectionManager getInstance() {
        if (instance == null) {
            instance = new ConnectionManager();
        }

        return instance;
    }

    // Runnable responsible for processing the request queue
    public final Runnable queueProcessor = new RequestWorker(this);

    // Handler thread used to process the request queue
    public final HandlerThread handlerThread = new HandlerThread(THREAD_NAME);

    /**
     * Field initializers run before this body, so handlerThread exists here. Starting it gives it
     * the looper that processPendingRequests posts to.
     */
    public ConnectionManager() {

        // Start the handler thread used to process the request queue
        handlerThread.start();
    }


    /**
     * Returns at once on a null context. Only the application context is kept, so no activity is
     * held. Tag and impression queues are rebuilt on every call.
     */
    public void init(Context context, ShowMode tagTrackerMode, ShowMode impressionTrackerMode, Set tags, int maxTags, int maxImpressions) {

        if (context == null) {
            return;
        }

        this.context = context.getApplicationContext();

        // The tags_log.txt file in the app's files directory backs the tag queue, capped by
        // maxTags.
        TagStore tagStore = new TagStore<>(new File(this.context.getFilesDir(), "tags_log.txt"), maxTags);

        TagUploadCallback tagUploadCallback = new TagUploadCallback(this);

        // Select the queue implementation by the tracker mode
        switch (tagTrackerMode.ordinal()) {
            // Ordinal 1 selects LifecycleListener, 2 selects ListListener, and any other ordinal
            // selects LogQueue. For example, ordinal 0 gives LogQueue. The true flag makes
            // LogQueue flush through loadTags.
            case 1:
                tagQueue = new LifecycleListener<>(tagStore, tagUploadCallback, true);
                break;
            case 2:
                tagQueue = new ListListener<>(tagStore, tagUploadCallback, true);
                break;
            default:
                tagQueue = new LogQueue<>(tagStore, tagUploadCallback, true);
                break;
        }

        // Impressions use their own file and cap. The false flag passed below makes LogQueue flush
        // through loadImpressions.
        TagStore impressionLogStore = new TagStore<>(new File(this.context.getFilesDir(), "imps_log.txt"), maxImpressions);

        ImpressionUploadCallback impressionUploadCallback = new ImpressionUploadCallback(this);

        switch (impressionTrackerMode.ordinal()) {
            case 1:
                impressionQueue = new LifecycleListener<>(impressionLogStore, impressionUploadCallback, false);
                break;
            case 2:
                impressionQueue = new ListListener<>(impressionLogStore, impressionUploadCallback, false);
                break;
            default:
                impressionQueue = new LogQueue<>(impressionLogStore, impressionUploadCallback, false);
                break;
        }

        String gcmId = PushPreferences.getGcmId(this.context);

        if (gcmId.isEmpty()) {
            Logger2.logDebug(LOG_TAG, "Registration not found.");
        } else {

            // check if cached gcm registration id is valid,
            // by comparing the app version to the cached one
            boolean versionChanged = false;

            // The 'old' app version, as cached by the gcmlib
            int gcmLibVersion = 30;

            // The stored version is read only when the preferences are valid. Otherwise it
            // defaults to 30, so an app whose versionCode is 31 counts as changed.
            if (PushPreferences.isValid(this.context)) {
                final SharedPreferences gcmPreferences = this.context.getSharedPreferences("gcmlib_pref",
                        Context.MODE_PRIVATE);
                gcmLibVersion = gcmPreferences.getInt("SHARED_PROPERTY_APP_VERSION", 30);
            }

            // Get the current app version
            int currentAppVersion = Integer.MIN_VALUE;
            // If the package lookup fails, the version stays Integer.MIN_VALUE. It then differs
            // from the default 30, and the cached id is dropped.
            try {
                final PackageManager packageManager = this.context.getPackageManager();
                final PackageInfo packageInfo = packageManager.getPackageInfo(this.context.getPackageName(), 0);
                currentAppVersion = packageInfo.versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                Logger2.logError(LOG_TAG, "Could not get package name", e);
            }

            // On a mismatch the current version is stored, so the next init with the same
            // versionCode keeps the id.
            if (gcmLibVersion != currentAppVersion) {
                versionChanged = true;
                if (PushPreferences.isValid(this.context)) {
                    final SharedPreferences.Editor editor = this.context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                    editor.putInt("SHARED_PROPERTY_APP_VERSION", currentAppVersion);
                    editor.apply();
                }
            }

            // the cached gcm id is not used once the app version changed
            if (versionChanged) {
                Logger2.logDebug(LOG_TAG, "App version changed.");
                // Clearing the id here is what makes the token request below run.
                gcmId = "";
            }
        }

        // save tags
        PushApi.saveTags(tags);

        Logger2.logDebug(LOG_TAG, "GCM id:" + gcmId);

        // Request a messaging token when none is available
        if (gcmId.isEmpty() && PushPreferences.isGcmEnabled(this.context)) {
            // A token is requested only when no usable id is left and messaging is enabled in
            // preferences.
            registerForMessaging(this.context);
        }

        String serverId = PushPreferences.getServerDeviceId(context);

        if (serverId.isEmpty()) {
            // no server device id yet: hold back requests and register the device
            active = false;
            processPendingRequests();
            // The registration response passes through RetryResponseHandler before reaching
            // RegisterOnServerHandler.
            PushApi.registerOnServer(this.context, new RetryResponseHandler(this.context, new RegisterOnServerHandler(this.context)));
        }
    }

    /**
     * Firebase is initialized before getInstance so the messaging instance can be obtained. The
     * token result is delivered on the main thread to DeviceTokenListener.
     */
    private void registerForMessaging(Context app) {

        FirebaseApp.initializeApp(app);

        FirebaseMessaging instance = FirebaseMessaging.getInstance();

        Task<String> task = instance.getToken();

        task.addOnCompleteListener(TaskExecutors.MAIN_THREAD, new DeviceTokenListener(this, app));
    }

    /**
     * Example: two calls in a row. The first brings the size to 1, and that task is moved at once,
     * leaving the size at 0 with processing true. The second brings the size to 1 again, but
     * processing blocks it, so it waits in pendingRequests.
     */
    public void addRequest(Context context) {

        if (context == null) {
            return;
        }

        pendingRequests.offer(new DataSyncTask(this, context.getApplicationContext()));

        // Start processing if this is the only pending request and nothing is in progress
        if (pendingRequests.size() == 1 && !processing) {
            processUpdateQueue();
        }
    }

    /**
     * These sends skip pendingRequests and go straight into requestQueue, then post the worker.
     */
    public void sendLocation(Context context, Location location) {
        requestQueue.offer(new LocationCheckTask(this, context, location));
        processPendingRequests();
    }

    public void sendCustomEvent(Context context, String id, String type, Integer priority, Integer severity, JSONObject data) {
        requestQueue.offer(new ActionHitRequest(this, context, id, type, priority, severity, data));
        processPendingRequests();
    }

    /**
     * Uses the context saved by init, so it is null until init has run with a non-null context.
     */
    public void sendUpdate(String type, String id, String extraData) {
        requestQueue.offer(new EventHitRequest(this, context, type, id, extraData));
        processPendingRequests();
    }

    /**
     * Moves at most one pending task per call and marks processing before posting the worker.
     */
    public void processUpdateQueue() {
        //Delivery pending update tasks from the pending queue
        try {
            if (pendingRequests.size() > 0) {
                // Add the pending request to the request queue
                if (requestQueue != null) {
                    processing = true;
                    requestQueue.offer(pendingRequests.poll());
                }
                // Process the newly non-empty request queue
                processPendingRequests();
            }
        } catch (NullPointerException e) {
            // Any NullPointerException in the transfer clears processing, so a later addRequest
            // can start again.
            Logger2.logDebug(LOG_TAG, "process update queue null");
            processing = false;
        }
    }

    /**
     * Each call posts queueProcessor once more. getLooper waits until the started thread has a
     * looper and returns null once the thread has quit; in that case nothing is posted.
     */
    public void processPendingRequests() {

        // Check looper null
        if (handlerThread.getLooper() == null) {

            Logger2.logDebug(LOG_TAG, "processPendingRequests - Looper null");

            return;
        }

        new Handler(handlerThread.getLooper()).post(queueProcessor);
    }
}
