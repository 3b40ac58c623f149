/*
 * Connects the app to a push-messaging server and acts on the messages it delivers. A static
 * Builder writes its settings into the "gcmlib_pref" shared preferences and then creates the
 * shared PushConnector instance. When no instance exists, restore rebuilds one from those stored
 * values. Each instance registers with ActivityTracker, and its lifecycle callbacks set pending
 * flags for sessions and inbox badge refreshes. Incoming push intents go through processIntent,
 * which drops repeats by comparing them with the last stored push ids, reports them, notifies
 * listeners, and then queues an in-app message or opens a URL or deeplink. Server work is offered
 * to ConnectionManager's request queue, followed by processPendingRequests.
 */
package app.push;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.GradientDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.evtario.SportpesaApplication;
import com.evtario.sportpesa.ui.MainActivity;

import app.push.request.RequestBuilder;
import app.push.request2.ActionDeliveredJsonTask;
import app.push.request2.ActionRedeemTask;
import app.push.request2.ConnectionManager;
import app.push.request2.InboxBadgeRequest;
import app.push.request2.ShowMode;
import app.push.request2.TagStore;
import app.push.request2.UserUpdateTask;
import app.push3.ActivityListener;
import app.push3.ActivityTracker;
import app.push3.InAppQueue;
import app.push3.InAppTask;
import app.push3.JsonListener;
import app.push3.Logger2;
import app.push3.LocationPermissionChecker;
import app.push3.PushNotifier;
import app.push3.PushPreferences;
import app.push3.SessionManager;
import app.transport.crypto.CryptoUtils;
import app.beacon.BeaconServiceController;
import app.location.LocationServiceStarter;
import app.push2.GoogleApiConnector;
import app.util.DeeplinkUtils;
import com.squareup.otto.Subscribe;

import ie.imobile.extremepush.api.model.InboxBadge;
import ie.imobile.extremepush.api.model.InboxMessage;
import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.events.InAppActionDeliveredEvent;
import ie.imobile.extremepush.api.model.events.WebViewActionButtonClickEvent;
import ie.imobile.extremepush.api.model.events.WebViewRedeemEvent;
import ie.imobile.extremepush.receivers.CoreBroadcastReceiver;
import ie.imobile.extremepush.ui.InboxActivity;
import ie.imobile.extremepush.ui.LocationDialogActivity;

import java.lang.ref.WeakReference;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most fields are public and many are static, so the Builder, restore and the event handlers all
 * reach one object through the static instance field. contextRef is a weak reference, so methods
 * read it again at each use, and the event handlers return early when it has been cleared.
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class PushConnector implements ActivityListener {
    /**
     * Created only when push or in-app messages are enabled in the stored preferences at
     * construction time; otherwise it is null. handleWebViewActionButtonClick checks for null
     * before queueing a task. processIntent relies on the in-app setting being on.
     */
    public final InAppQueue inAppQueue;
    /**
     * mockActivityResult resets this to false on each call and sets it to true only when the
     * intent carries an "id" extra. The value is then passed into the click event it builds.
     */
    public boolean hasMockId = false;
    /**
     * onResumed sets this when the inbox is enabled; nothing in this class resets it.
     */
    public boolean foregroundFlag = false;

    public static final String logTag = "k";

    /**
     * updateBadgeNumbers calls only one of these two. badgeCallback wins when both are set, and
     * badgeUpdater is used only when badgeCallback is null.
     */
    public BadgeCallback badgeCallback;
    public BadgeUpdater badgeUpdater;
    /**
     * Receives every message passed to notifyMessageReceived, after its type field has been set.
     */
    public MessageCallback pushListener;
    /**
     * The last Builder passed to initialize. When no server device id is stored, restore uses it
     * to write the settings again.
     */
    public static Builder builder;
    /**
     * openScreen casts this to the application class, so any other ActivityHost type fails there
     * with a ClassCastException.
     */
    public ActivityHost activityHost;
    /**
     * Holds a clicked in-app message. It is cleared once the message has been queued, and again at
     * the start of mockActivityResult.
     */
    public Message lastMessage = null;

    /**
     * Created on first use by initialize. Each initialize call appends the location dialog's
     * simple name, so repeated calls add repeated entries.
     */
    public static List activityNames;
    public static ActivityLifecycleTracker lifecycleCallbacks;
    /**
     * Application context from the latest constructor or saveInboxSettings call that had a
     * non-null context. setUserId and register do nothing while it is null.
     */
    public static WeakReference<Context> appContext;
    /**
     * Stays null when the constructor receives the inbox activity. Otherwise it weakly holds the
     * given context, which can be an activity or a non-activity context.
     */
    public WeakReference<Context> contextRef;
    /**
     * Builder.persist replaces this on every call. restore sets it only while it is null.
     */
    public static PushConnector instance;
    public BroadcastReceiver receiver;

    /**
     * Builder.persist sets this only when push or in-app messages are enabled and the builder has
     * a listener. notifyMessageReceived casts it to the application class to store sport and game
     * ids.
     */
    public static MessageListener messageListener;

    public static boolean started = false;
    /** The inbox screen is open (InboxClickListener opens it once at a time). */
    public static boolean inboxOpen = false;
    /** The resumed activity was in multi-window mode at the last resume. */
    public static boolean multiWindowMode = false;
    /** Receives native in-app messages; none unless the app sets one. */
    public BadgeListener badgeListener;

    public static LinkedList<Intent> pendingIntents = new LinkedList<>();
    public static boolean ready = false;
    public static int requestCode = 20;
    /**
     * onResumed and onPaused set this under different preference conditions; nothing in this class
     * clears it.
     */
    public static boolean sessionStartPending;
    /**
     * Set by onPaused and by mockActivityResult when the intent has a "badgeRefresh" extra.
     */
    public boolean badgeRefreshPending = false;
    /**
     * Decides how refreshInboxBadge gets its count: true sends a server request and resets the
     * flag, false redraws from the stored count. onPaused and refreshBadgeIfNeeded set it.
     */
    public boolean inboxRefreshPending = false;
    public static boolean badgeFlagPending;
    public static boolean locationPrompted;
    /**
     * Coarse location first, then fine location.
     */
    public static String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Each new Builder copies this default title and the message below into its own fields.
     */
    public static String permissionTitle = "This app needs location access";
    public static String permissionMessage = "Please grant location access so this app can detect beacons and geo-fences.";
    public PairCallback inbox;
    public MessageListCallback inboxStore;
    public InboxCallback inboxCallback;

    public static void postEvent(Object event) {
        RequestBuilder.getHelper().post(event);
    }

    /**
     * Builds an instance around the given context. It stores the application context, registers
     * with ActivityTracker unless the context is the inbox activity, and sets up Logger2 from
     * preferences. It creates the in-app queue only when push or in-app messages are on. When geo
     * is enabled, it may open the location dialog. The StructuredContentCallback argument is not
     * stored.
     */
    public PushConnector(Context context, StructuredContentCallback structuredContentCallback) {
        if (context != null) {
            // Keeping the application context lets the static users below outlive the passed
            // activity.
            appContext = new WeakReference<>(context.getApplicationContext());
        }

        // An inbox activity is neither stored in contextRef nor registered as a listener. Any
        // other activity, and any non-activity context, is stored and registered.
        if (context instanceof Activity) {
            String name = (((Activity) context).getClass()).getName();
            if (!name.equals(InboxActivity.class.getName())) {
                contextRef = new WeakReference<>(context);
                ActivityTracker.getInstance().listeners.add(this);
            }
        } else {
            contextRef = new WeakReference<>(context);
            ActivityTracker.getInstance().listeners.add(this);
        }

        if (context != null) {
            // Any NullPointerException while reading preferences leaves Logger2 with no context,
            // and only a plain Log.d line is written.
            try {
                Logger2.contextRef = new WeakReference<>(context.getApplicationContext());
                // Remote logging defaults to false when the preferences are not valid or the key
                // is missing. Builder.persist writes false for the same key.
                Logger2.remoteLogEnabled = PushPreferences.isValid(context)
                        ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("shared_log_intents_enabled", false)
                        : false;
                Logger2.debugEnabled = PushPreferences.isLoggingEnabled(context);
            } catch (NullPointerException e) {
                Logger2.contextRef = null;
                Log.d(Logger2.logPrefix + "LogEventsUtils", "LogEventsUtils failed to initialise");
            }
        } else {
            Logger2.contextRef = null;
        }

        if (PushPreferences.isGcmEnabled(context) || PushPreferences.isInappEnabled(context)) {
            inAppQueue = new InAppQueue();
        } else {
            inAppQueue = null;
        }

        // Geo setup needs a non-null context, because getApplicationContext is called on it.
        if (PushPreferences.isGeoEnabled(context)) {
            // The API connector is created at most once across instances, guarded by isCreated.
            if (!GoogleApiConnector.isCreated()) {
                GoogleApiConnector.create(context.getApplicationContext());
            }
            if (context instanceof Activity) {
                // The location dialog is considered only for an activity that already holds
                // location permission.
                Context retContext = contextRef.get();
                if (retContext != null && LocationPermissionChecker.hasLocationPermission(retContext)) {
                    LocationManager locationManager = (LocationManager) retContext.getSystemService(Context.LOCATION_SERVICE);
                    // Location counts as on when either the GPS provider or the network provider
                    // is enabled. The dialog opens only when both are off.
                    boolean locationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
                    // The prompt preference defaults to true when the preferences are not valid or
                    // the key is missing.
                    boolean promptTurnLocation = PushPreferences.isValid(retContext)
                            ? retContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("prompt_turn_location", true)
                            : true;
                    if (!locationEnabled && promptTurnLocation) {
                        Intent locationDialogIntent = new Intent(retContext, LocationDialogActivity.class);
                        // NEW_TASK lets startActivity work from a non-activity context as well.
                        locationDialogIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        retContext.startActivity(locationDialogIntent);
                    }
                }
            }
        }
    }


    /**
     * ActivityTracker callback that only writes a debug log line.
     */
    @Override
    public void onCreated(Activity activity) {
        Logger2.logDebug(logTag, "onApplicationStop");
    }

    /**
     * Asks for a fresh inbox badge count only when activity state and inbox are both enabled and
     * contextRef holds an activity. It sets the pending flag on the shared instance rather than on
     * this object, so refreshInboxBadge on that instance sends a server request instead of
     * redrawing the stored count.
     */
    public void refreshBadgeIfNeeded() {
        if (PushPreferences.isActivityState(contextRef.get()) && PushPreferences.isInboxEnabled(contextRef.get())) {
            if (contextRef.get() != null && contextRef.get() instanceof Activity) {
                instance.inboxRefreshPending = true;
                instance.refreshInboxBadge(((Activity) contextRef.get()));
            }
        }
    }

    /**
     * Runs only when encrypted messages are enabled in preferences; Builder.persist writes that
     * flag as false. It generates a 4096-bit RSA key pair and Base64-encodes both keys with flag 0
     * (DEFAULT, which adds line breaks). It stores the keys as SHARED_PUSH_PRIVATE and
     * SHARED_PUSH_PUBLIC, then calls ConnectionManager.addRequest. Any exception, including from
     * key generation, is only logged.
     */
    public void storeKeyPair() {
        if (PushPreferences.isEncryptedMessagesEnabled(contextRef.get().getApplicationContext())) {
            Context applicationContext = contextRef.get().getApplicationContext();
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(4096);
                KeyPair pair = generator.genKeyPair();
                pair.getPrivate().getEncoded();
                pair.getPublic().getEncoded();
                KeyFactory.getInstance("RSA");
                String privateKey = Base64.encodeToString(pair.getPrivate().getEncoded(), 0);
                String publicKey = Base64.encodeToString(pair.getPublic().getEncoded(), 0);
                if (PushPreferences.isValid(applicationContext)) {
                    SharedPreferences.Editor editor = applicationContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                    editor.putString("SHARED_PUSH_PRIVATE", privateKey);
                    editor.apply();
                }
                if (PushPreferences.isValid(applicationContext)) {
                    SharedPreferences.Editor editor = applicationContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                    editor.putString("SHARED_PUSH_PUBLIC", publicKey);
                    editor.apply();
                }
                ConnectionManager.getInstance().addRequest(applicationContext);
            } catch (Exception e) {
                Logger2.logDebug(CryptoUtils.logTag, e.toString());
            }
        }
    }


    /**
     * Sets sessionStartPending when start sessions are enabled and foreground sessions are not.
     * For example, after withStartSession(true) and build, persist stores start-session true and
     * foreground-session false, so every resume sets the flag. With the inbox enabled it also sets
     * foregroundFlag.
     */
    @Override
    public void onResumed(Activity activity) {
        Logger2.logDebug(logTag, "onApplicationStart");
        boolean startSessionEnabled = PushPreferences.isValid(activity)
                ? activity.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_START_SESSION_ENABLED", false)
                : false;
        if (startSessionEnabled && !PushPreferences.isStartForegroundSessionEnabled(activity)) {
            sessionStartPending = true;

        }
        if (PushPreferences.isInboxEnabled(activity)) {
            foregroundFlag = true;
        }
    }

    /**
     * activityHost must be the application class, or the cast throws. "Deposit" and "DraveNor"
     * map to fixed actions; any other deeplink carries the ids last set by notifyMessageReceived.
     */
    public void openScreen(String deeplink) {

        if (activityHost != null) {
            SportpesaApplication application = (SportpesaApplication) activityHost;
            // Only the screen names "Deposit" and "DraveNor" have fixed intent actions. Any other
            // screen name is passed to createEventIntent together with the sport and game ids that
            // notifyMessageReceived last stored on the application, which default to "0".
            if (DeeplinkUtils.hasScreen(deeplink) && DeeplinkUtils.getScreen(deeplink).equals("Deposit")) {
                application.startActivity(MainActivity.createHomeIntent(application).setAction("SCFunds"));
            } else if (DeeplinkUtils.hasScreen(deeplink) && DeeplinkUtils.getScreen(deeplink).equals("DraveNor")) {
                application.startActivity(MainActivity.createHomeIntent(application).setAction("SCDraveNor"));
            } else {
                application.startActivity(MainActivity.createEventIntent(application, DeeplinkUtils.getScreen(deeplink), application.sportId, application.gameId));
            }
        }
    }

    /**
     * The foreground-session flag decides sessionStartPending here, unlike onResumed. With the
     * inbox enabled, setting inboxRefreshPending makes the next refreshInboxBadge fetch the count
     * from the server.
     */
    @Override
    public void onPaused(Activity activity) {
        Logger2.logDebug(logTag, "onApplicationForeground");

        if (PushPreferences.isStartForegroundSessionEnabled(activity)) {
            sessionStartPending = true;
        }

        if (PushPreferences.isInboxEnabled(activity)) {
            badgeRefreshPending = true;
            inboxRefreshPending = true;
        }
    }

    /**
     * ActivityTracker callback that only writes a debug log line.
     */
    @Override
    public void onDestroyed(Activity activity) {
        Logger2.logDebug(logTag, "onApplicationBackground");
    }

    /**
     * Queues a delivered-action report with the in-app message id, then asks ConnectionManager to
     * send the pending requests. The event is dropped when contextRef has been cleared.
     */
    @Subscribe
    public void handleInAppActionDelivered(InAppActionDeliveredEvent inAppActionDeliveredEvent) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        String id = inAppActionDeliveredEvent.getData().id;
        connectionManager.requestQueue.offer(new ActionDeliveredJsonTask(connectionManager, context, id, null));
        connectionManager.processPendingRequests();
    }

    /**
     * Same queue-then-process pattern as above, using the redeem event's action id. The event is
     * dropped when contextRef has been cleared.
     */
    @Subscribe
    public void handleInAppRedeem(WebViewRedeemEvent webViewRedeemEvent) {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        String mActionId = webViewRedeemEvent.mActionId;
        connectionManager.requestQueue.offer(new ActionRedeemTask(connectionManager, context, mActionId));
        connectionManager.processPendingRequests();
    }

    /**
     * Handles a clicked in-app action button. It first reports a custom event carrying the message
     * id, the button and the open value. It then picks one outcome in order: in-app content when
     * in-app is enabled, otherwise the message URL, otherwise its deeplink. A message with none of
     * these only gets the report.
     */
    @Subscribe
    public void handleWebViewActionButtonClick(WebViewActionButtonClickEvent webViewActionButtonClickEvent) {
        Message message = webViewActionButtonClickEvent.getData().pm;
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        ConnectionManager.getInstance().sendCustomEvent(context, message.id, webViewActionButtonClickEvent.getData().button, webViewActionButtonClickEvent.getData().open, null, null);
        if (message.inapp != null && PushPreferences.isInappEnabled(context)) {
            lastMessage = message;

            // The placeholder "_id_" in the in-app content is replaced with the server device id
            // before queueing. The message object itself is changed, so lastMessage sees the
            // replaced text.
            message.inapp = message.inapp.replaceAll("_id_", PushPreferences.getServerDeviceId(context));
            // Content from an inbox message is not queued here, and lastMessage keeps it.
            // Otherwise the message is queued and processed at once, and lastMessage is cleared.
            if (!webViewActionButtonClickEvent.getData().inboxMessage && inAppQueue != null) {
                inAppQueue.queue.offer(new InAppTask(inAppQueue, message));
                inAppQueue.process();
                lastMessage = null;
            }

        } else if (message.url != null) {
            PushNotifier.openUrl(context, message.url);
        } else if (message.deeplink != null) {
            Logger2.logDebug(PushNotifier.TAG, "Handle as deeplink");
            // Goes through the shared instance, which may differ from this object.
            instance.openScreen(message.deeplink);
        }
    }

    /**
     * Turns an activity result into a synthesized button-click event when the intent has an "id"
     * extra. The event is built from the id, url, deeplink, inapp, button, open (default -1) and
     * payload extras, with hasMockId as the seventh argument. A "badgeRefresh" extra only sets
     * badgeRefreshPending. A null intent just resets the state.
     */
    public void mockActivityResult(Intent intent) {
        Logger2.logDebug(logTag, "mockActivityResult");
        hasMockId = false;
        lastMessage = null;

        if (intent != null) {
            if (intent.hasExtra("id")) {

                hasMockId = true;
                WebViewActionButtonClickEvent webViewActionButtonClickEvent = new WebViewActionButtonClickEvent(intent.getStringExtra("id"), intent.getStringExtra("url"), intent.getStringExtra("deeplink"), intent.getStringExtra("inapp"), intent.getStringExtra("button"), intent.getIntExtra("open", -1), hasMockId, intent.getStringExtra("payload"));
                handleWebViewActionButtonClick(webViewActionButtonClickEvent);
            }
            if (intent.hasExtra("badgeRefresh")) {
                badgeRefreshPending = true;
            }
        }
    }

    /**
     * Handles a push intent, either as a broadcast whose action must equal actionString or as one opened
     * from a notification. Any NullPointerException inside, including a null intent or actionString, ends
     * processing silently in the catch below.
     */
    public final void processIntent(Intent intent, String actionString) {
        try {
            Logger2.logDebug(logTag, "Processing Intent");
            Context context = contextRef.get();
            if (context == null) {
                return;
            }
            Bundle intentExtras = intent.getExtras();
            String action = intent.getAction();
            Logger2.logDebug(logTag, "Receive broadcast");
            Boolean fromNotification;
            // The marker "is_intent_from_notification" flags a notification-opened intent and is
            // then blanked, so the action check below is skipped and extras are required instead.
            if (actionString.equals("is_intent_from_notification")) {
                fromNotification = true;
                actionString = "";
            } else {
                fromNotification = false;
            }
            // A non-empty actionString must match the intent action exactly. An empty actionString instead requires
            // extras to be present.
            if (!actionString.isEmpty()) {
                if (action == null || !action.equals(actionString)) {
                    Logger2.logDebug(logTag, "Process Intent: action is null or action != actionString");
                    return;
                }
            } else if (intentExtras == null) {

                Logger2.logDebug(logTag, "Process Intent: actionString is empty");
                return;
            }
            // The push message travels as a Parcelable in the extras. A missing one ends
            // processing here.
            Message message = intentExtras.getParcelable("ie.imobile.extremepush.GCMIntenService.extras_push_message");
            if (message == null) {
                Logger2.logDebug(logTag, "Process Intent: message is null");
                return;
            }
            // Messages without an id or already handled are skipped.
            if (message.id == null || message.id.equals(PushPreferences.getLastPushId(context)) || message.id.equals(PushPreferences.getLastNotificationPushId(context))) {
                if (message.id == null) {
                    Logger2.logDebug(logTag, "Process Intent: id = null");
                } else if (TextUtils.equals(message.id, PushPreferences.getLastPushId(context))) {
                    Logger2.logDebug(logTag, "Process Intent: id = getLastPushId");
                } else if (TextUtils.equals(message.id, PushPreferences.getLastNotificationPushId(context))) {
                    Logger2.logDebug(logTag, "Process Intent: id = getLastNotificationPushId");
                }
                return;
            }

            // A message with a title or text, or one without in-app content, has its id recorded
            // and is reported. A pure in-app message with empty title and text passes through
            // without either.
            if (!TextUtils.isEmpty(message.title) || !TextUtils.isEmpty(message.text) || message.inapp == null) {
                String pushId = message.id;

                // Notification opens store last_notification_push_id and broadcasts store
                // last_push_id. These are the two ids checked above, so the same message can be
                // handled once through each path, but not twice through the same path.
                if (fromNotification) {
                    if (PushPreferences.isValid(context)) {
                        SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                        editor.putString("last_notification_push_id", pushId);
                        editor.apply();
                    }
                } else {
                    Context currentContext = contextRef.get();
                    if (PushPreferences.isValid(currentContext)) {
                        SharedPreferences.Editor editor = currentContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                        editor.putString("last_push_id", pushId);
                        editor.apply();
                    }
                }

                // The delivery event uses open value 1 and is sent only when no clicked-action
                // extra is present.
                if (!intent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {

                    ConnectionManager.getInstance().sendCustomEvent(context, message.id, null, 1, null, null);
                }
            }

            // The defaults are display type "click" and action "default". A clicked-action extra
            // replaces the action, and the immediate-processing extra switches the type to
            // "present". The action, even "default", reaches notifyMessageReceived, which looks
            // for a push action with that id.
            String displayType = "click";
            String str_result_action = "default";
            if (intent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                str_result_action = intent.getStringExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked");
            }
            if (intent.hasExtra("ie.imobile.extremepush.extras_immediate_processing")) {
                displayType = "present";
            }
            // Listeners are skipped for intents marked as already used or as in-app broadcasts.
            if (!intent.hasExtra("XPushAlreadyUsed") && !intent.hasExtra("inapp_message_broadcast")) {
                // Listeners get a copy of the message made through a parcel.
                Parcel obtain = Parcel.obtain();
                message.writeToParcel(obtain, 0);
                obtain.setDataPosition(0);
                notifyMessageReceived("push", Message.CREATOR.createFromParcel(obtain), displayType, str_result_action);
            }

            // In-app content is queued only when in-app is enabled. Otherwise the message needs
            // non-empty text to open anything, so a message with a URL but no text opens nothing.
            if (message.inapp != null && PushPreferences.isInappEnabled(context)) {
                Logger2.logDebug(logTag, "Posting inApp message");
                inAppQueue.queue.offer(new InAppTask(inAppQueue, message));
                inAppQueue.process();
            } else {
                Logger2.logDebug(logTag, "ReceiveMessage" + message);
                if (message.text == null || message.text.isEmpty()) {
                    return;
                }
                // A URL takes precedence over a deeplink when both are present.
                if (message.url != null) {
                    PushNotifier.openUrl(context, message.url);
                } else if (message.deeplink != null) {
                    Logger2.logDebug(PushNotifier.TAG, "Handle as deeplink");
                    instance.openScreen(message.deeplink);
                }
            }

        } catch (NullPointerException e) {
            Logger2.logDebug(logTag, "process intent aborted due to null value");
        }
    }

    /**
     * Sets the message type, calls pushListener, and then, when a messageListener exists, works
     * out the effective targets. It builds a data map from url, deeplink, inapp, action and type,
     * which is written only to the log. It stores sport and game ids on the application class for
     * openScreen.
     */
    public void notifyMessageReceived(String type, Message message, String message_type, String actionId) {
        message.type = type;
        if (pushListener != null) {
            pushListener.onMessage(message);
        }
        if (messageListener != null) {
            String url = message.url;
            String deeplink = message.deeplink;
            String inapp = message.inapp;
            Map<String, String> data = new HashMap<>();

            // A clicked push action overrides the message's own targets.
            if (type.equals("push")) {
                if (actionId != null) {
                    // For a push message with an action id, message.actions is walked to find it.
                    // For example, an action id "a2" that matches an action replaces url and
                    // deeplink with that action's values and drops inapp. No match keeps the
                    // message's own targets.
                    for (int i = 0; i < message.actions.size(); i++) {
                        if (message.actions.get(i).id.equals(actionId)) {

                            url = message.actions.get(i).url;
                            deeplink = message.actions.get(i).deeplink;
                            inapp = null;
                            break;
                        }
                    }
                }
            }

            // The literal string "null" counts as absent, just like a null reference.
            if (url != null && !url.equals("null")) {
                data.put("url", url);
            }
            if (deeplink != null && !deeplink.equals("null")) {
                data.put("deeplink", deeplink);
            }
            if (inapp != null && !inapp.equals("null")) {
                data.put("inapp", inapp);
            }
            if (actionId != null) {
                data.put("action", actionId);
            }

            data.put("type", message_type);
            boolean isActivity = contextRef.get() instanceof Activity;
            // Because && binds tighter than ||, any non-"present" type passes, while "present"
            // passes only when activity state is enabled.
            if (message_type.equals("present") && PushPreferences.isActivityState(contextRef.get()) || !message_type.equals("present")) {
                SportpesaApplication application = (SportpesaApplication) messageListener;
                // A missing sport_id or game_id stores "0". openScreen later passes these values
                // to the event intent.
                application.sportId = message.data.containsKey("sport_id") ? message.data.get("sport_id") : "0";
                application.gameId = message.data.containsKey("game_id") ? message.data.get("game_id") : "0";
                Logger2.logDebug(logTag, "messageResponseReceived callback: " + type + " - " + message.toString() + " - " + message_type + " - " + data.toString());
            }
        }
    }

    /**
     * With a refresh pending, it clears the flag and queues an InboxBadgeRequest holding the
     * activity weakly, so a destroyed activity is not kept alive. Otherwise it redraws the badge
     * at once from the stored count.
     */
    public final void refreshInboxBadge(final Activity activity) {
        if (inboxRefreshPending) {
            inboxRefreshPending = false;
            ConnectionManager connectionManager = ConnectionManager.getInstance();
            Context context = contextRef.get();
            WeakReference<Activity> activityWeakReference = new WeakReference<>(activity);
            connectionManager.requestQueue.offer(new InboxBadgeRequest(connectionManager, context, activityWeakReference));
            connectionManager.processPendingRequests();

        } else {
            updateBadgeNumbers(new InboxBadge(new WeakReference<>(activity)));
        }
    }

    /**
     * A null user id is treated as "". The id is always written as SHARED_USER_ID. Only a change
     * from the current id triggers a server request. When the old id was non-empty, the running
     * session is recorded and sent with the new id; when it was empty, the new id simply becomes
     * the current id.
     */
    public void setUserId(String userId) {
        if (userId == null) {

            userId = "";
        }

        if (appContext != null) {

            String oldId = PushPreferences.getCurrentId(appContext.get());
            Context context = appContext.get();
            Context currentContext = appContext != null ? appContext.get() : null;

            SharedPreferences prefs = null;
            if (PushPreferences.isValid(currentContext)) {
                prefs = currentContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            } else if (PushPreferences.isValid(context)) {
                prefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
            }
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("SHARED_USER_ID", userId);
                editor.apply();
            }
            if (!oldId.equals(userId)) {
                if (appContext != null && appContext.get() != null) {

                    ConnectionManager.getInstance().addRequest(appContext.get());

                    if (!oldId.equals("")) {
                        // Record the running session and send it along with the new user id.
                        WeakReference<Context> sessionContext = appContext;
                        if (sessionContext != null && sessionContext.get() != null) {
                            // Stored sessions are keyed by start time in seconds. When their
                            // number exceeds sessionCounter, the smallest key, the oldest session,
                            // is removed; only one entry is removed per call.
                            SortedMap sessions = SessionManager.loadSessions(sessionContext);
                            if (sessions.size() > SessionManager.sessionCounter) {
                                sessions.remove(new TreeSet(sessions.keySet()).first());
                            }
                            JSONObject session = new JSONObject();
                            try {
                                // Start and length are converted to seconds. For example, a
                                // sessionStart of 1,000,000 ms and a current time of 1,090,000 ms
                                // give start 1000 and length 90.
                                session.put("start", SessionManager.sessionStart / 1000L);
                                session.put("length", (System.currentTimeMillis() - SessionManager.sessionStart) / 1000L);
                                session.put("user_id", PushPreferences.getCurrentId(sessionContext.get()));
                                // user_tmp is "1" when the current id is non-empty and differs
                                // from the stored user id.
                                if (!PushPreferences.getCurrentId(sessionContext.get()).equals(PushPreferences.getStoredUserId(sessionContext.get())) && !PushPreferences.getCurrentId(sessionContext.get()).equals("")) {
                                    session.put("user_tmp", "1");
                                }
                            } catch (JSONException e) {
                                Logger2.logError(SessionManager.TAG, e);
                            }
                            // The key equals the start in seconds, so recording the same session
                            // start twice replaces the earlier entry.
                            sessions.put(SessionManager.sessionStart / 1000L, session.toString());
                            SessionManager.sendSessions(sessionContext, sessions, null, userId, 2);
                        }
                    } else {
                        PushPreferences.setCurrentId(appContext.get(), userId);
                    }
                }
            }
        }
    }

    /** Registers the logged-in user with the push server: its id, then its name and phone. */
    public void register(String userId, String username, String phone) {
        setUserId(userId);
        if (appContext != null) {
            try {
                // The id, username and phone go out in one JSON object after setUserId. A null
                // username or phone leaves that key out, because JSONObject.put with a null value
                // removes the mapping.
                postJson(appContext.get(), new JSONObject().put("user_id", userId)
                        .put("username", username).put("phone", phone), null);
            } catch (JSONException e) {
                Logger2.logError(logTag, e);
            }
        }
    }

    /**
     * Queues a UserUpdateTask with the application context and the JSON body, then processes the
     * queue. A null context queues nothing. The task's last argument is null rather than
     * jsonListener.
     */
    public void postJson(Context context, JSONObject jSONObject, JsonListener jsonListener) {
        ConnectionManager connectionManager = ConnectionManager.getInstance();
        if (context != null) {
            connectionManager.requestQueue.offer(new UserUpdateTask(connectionManager, context.getApplicationContext(), jSONObject, null));
            connectionManager.processPendingRequests();
        }
    }

    /**
     * Stores the inbox HTML only when it is non-empty, so a null or empty update keeps the earlier
     * HTML.
     */
    @Subscribe
    public void saveInbox(InboxMessage inboxMessage) {
        if (inboxMessage == null) {
            return;
        }

        if (!TextUtils.isEmpty(inboxMessage.mInbox)) {
            PushPreferences.setInboxHtml(inboxMessage.mInbox, contextRef.get());

        }
    }

    /**
     * Shows the stored inbox count in the given view. For example, a count of 3 with the badge
     * enabled sets the text "3", makes the view visible and applies any stored colors. A count of
     * 0, or the badge disabled, hides the view with GONE.
     */
    public final void applyBadge(TextView textView) {
        if (textView != null) {
            if (PushPreferences.getInboxBadge(contextRef.get()) > 0) {

                textView.setText(String.valueOf(PushPreferences.getInboxBadge(contextRef.get())));

                textView.setVisibility(View.VISIBLE);
            }

            Context context = contextRef.get();
            boolean badgeEnabled = PushPreferences.isValid(context)
                    ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_INBOX_BADGE_ENABLED", true)
                    : true;
            if (PushPreferences.getInboxBadge(contextRef.get()) != 0 && badgeEnabled) {

                // -1 is the Builder's "no color" default and skips recoloring. The background must
                // be a GradientDrawable, and mutate keeps other views that share the drawable from
                // changing color.
                if (PushPreferences.getInboxBadgeBackground(contextRef.get()) != -1)
                    ((GradientDrawable) textView.getBackground().mutate()).setColor(PushPreferences.getInboxBadgeBackground(contextRef.get()));

                if (PushPreferences.getInboxBadgeForeground(contextRef.get()) != -1)
                    textView.setTextColor(PushPreferences.getInboxBadgeForeground(contextRef.get()));

            } else {
                textView.setVisibility(View.GONE);
            }

        }
    }

    @Subscribe
    public void updateBadgeNumbers(InboxBadge inboxBadge) {
        // The activity is held weakly. If it has been collected, neither the view nor the
        // callbacks are updated.
        Activity activity = inboxBadge.mActivityHolder.get();
        if (activity != null) {

            applyBadge((TextView) activity.findViewById(Ids.xp_inbox_badge));
            try {
                // No action bar badge is available, so the callbacks below always run.
                throw null;
            } catch (Exception e) {
                Logger2.logDebug(logTag, "No inbox badge to update in action bar");

                if (badgeCallback != null) {
                    badgeCallback.onBadge(PushPreferences.getInboxBadge(contextRef.get()));
                } else if (badgeUpdater != null) {
                    badgeUpdater.update(PushPreferences.getInboxBadge(contextRef.get()), contextRef);
                    Logger2.logDebug(logTag, "Inbox badge updated: " + PushPreferences.getInboxBadge(contextRef.get()));
                }
            }
        }
    }

    /**
     * Collects settings with defaults, which the with-methods change. initialize stores the
     * builder statically and registers the lifecycle tracker. build writes the settings into
     * preferences and creates the shared instance. restore later reads those stored values back.
     */
    public static class Builder {
        public final String appKey;
        public final String senderId;

        public boolean requestPermissions;
        /**
         * Written to preferences as SHARED_PUBLIC_KEYS by saveInboxSettings.
         */
        public Set<String> publicKeys = new HashSet<>();
        public String inboxUnavailableMessage = "";

        public boolean notificationDots = true;
        public float beaconScanTime;
        public float beaconScanInterval;
        public float beaconForegroundTimeout;
        public float beaconBackgroundTimeout;
        public float beaconExitDelay;
        public float beaconForegroundScan;
        public float beaconBackgroundScan;
        public boolean gcmEnabled;
        public String icon;
        public boolean inAppEnabled;
        public int locationDistance;
        public MessageListener listener;
        public String notificationActivity;
        public ActivityHost hostActivity;
        public String serverUrl;
        public long updateTimeout;
        public int locationTimeout;
        public Boolean debugEnabled;
        public String permissionTitle;
        public String permissionMessage;
        public ShowMode impBatchingMode;
        public int impStoreLimit;
        public ShowMode batchingMode;
        public int tagStoreLimit;
        public String notificationMessage = "";

        public boolean foregroundNotifications;

        public boolean inboxBadgeEnabled;

        public String deliveryReceiptsCustom;

        public int badgeBackground;

        public int badgeForeground;

        public int sessionStoreLimit;

        public boolean startSession;


        /**
         * senderId must be non-null, since isEmpty is called on it. Push messaging is enabled only
         * for a non-empty sender id, while in-app messages start enabled. The three store limits
         * default to 1000, and batching defaults to INSTANT.
         */
        public Builder(String appKey, String senderId) {
            this.appKey = appKey;
            this.senderId = senderId;

            this.inAppEnabled = true;

            gcmEnabled = !senderId.isEmpty();
            serverUrl = "https://api.xtremepush.com";

            locationTimeout = 30;
            updateTimeout = 30;
            locationDistance = 500;

            beaconScanTime = 2.1f;
            beaconScanInterval = 4F;
            beaconForegroundTimeout = 4F;
            beaconBackgroundTimeout = 4F;
            beaconForegroundScan = 2.1f;
            beaconBackgroundScan = 2.1f;
            beaconExitDelay = 13F;

            tagStoreLimit = 1000;
            impStoreLimit = 1000;
            sessionStoreLimit = 1000;

            // The default key is upper-cased before it is added to the set.
            publicKeys.add("30820122300d06092a864886f70d01010105000382010f003082010a0282010100ec36d639609b3734c60ac117e70da88918d26476a22a2d7612aee6eb86854dea3cc920bdf1ef6b40a2242bb63e5ec59730149615fb6b7a52a1ac856b00783d3af06f34af58c8366705f7b2dec099ac8a3224fea216b22378af0557ff14831a68a1c7da857fc34d857e4e21b70c8f67a8b91f5ffab2cfd691962776a64089a35fbea738dc8f833931a1687326eef705706050afd78384a4a2f57dd831c7e9f0202ac0d54cf828d57ff2fb28be5e466b07a8bab9b867094c3317fe7c850ef3356974a650267433d3f0314de4cb9330711e42a7b1e1f56733a6b8c5464852c51a78954432220b1e51dfa759428fb27400b13f2c1a183541e563be96025487b23a530203010001".toUpperCase());

            batchingMode = ShowMode.INSTANT;
            // Impression batching copies batchingMode as it is at construction time, so later
            // changes to batchingMode do not reach it.
            impBatchingMode = this.batchingMode;

            requestPermissions = true;
            permissionTitle = PushConnector.permissionTitle;
            permissionMessage = PushConnector.permissionMessage;

            foregroundNotifications = true;

            inboxBadgeEnabled = true;
            deliveryReceiptsCustom = "";

            // -1 marks an unset badge color, which applyBadge skips.
            badgeBackground = -1;
            badgeForeground = -1;

            notificationActivity = "";
            debugEnabled = false;
        }

        /** Writes the settings and builds the shared instance for the first activity. */
        public void build(Context context) {
            saveInboxSettings(context);
            persist(context);
        }

        public Builder withIcon(String icon) {
            this.icon = icon;
            return this;
        }

        public Builder withStartSession(boolean startSession) {
            this.startSession = startSession;
            return this;
        }

        public Builder withListener(MessageListener messageListener) {
            this.listener = messageListener;
            return this;
        }

        public Builder withForegroundNotifications(boolean foregroundNotification) {
            this.foregroundNotifications = foregroundNotification;
            return this;
        }

        public Builder withHost(ActivityHost activityHost) {
            this.hostActivity = activityHost;
            return this;
        }

        /**
         * Forces geo and beacon off, names the notification channel after notificationActivity,
         * and stores this builder statically. It registers a new ActivityLifecycleTracker and
         * resets the loaded flag on TagStore. Each call registers another tracker with the
         * application.
         */
        public void initialize(Application application) {

            PushPreferences.setGeoEnabled(application.getApplicationContext(), false);
            PushPreferences.setBeaconEnabled(application.getApplicationContext(), false);

            // Unboxed only; throws when debugEnabled was set to null.
            debugEnabled.booleanValue();
            PushPreferences.setNotificationChannelName(this.notificationActivity, application.getApplicationContext());
            builder = this;
            lifecycleCallbacks = new ActivityLifecycleTracker();
            String name = LocationDialogActivity.class.getSimpleName();
            if (activityNames == null) {
                activityNames = new ArrayList<>();
            }
            activityNames.add(name);
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            TagStore.tagsLoaded = false;

        }

        /**
         * Copies only some builder fields into preferences: badge enabled, custom delivery
         * receipts, badge colors, icon, permission request, public keys and notification dots.
         * Inbox, delivery receipts, debug, geo and beacon are written as off regardless of the
         * builder. The application context is refreshed here too, and a null debugEnabled throws
         * first.
         */
        public void saveInboxSettings(Context context) {

            debugEnabled.booleanValue();
            if (context != null) {
                appContext = new WeakReference<>(context.getApplicationContext());
            }

            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_INBOX_ENABLED", false).apply();
            }

            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("SHARED_INBOX_ICON", null).apply();
            }

            boolean badgeEnabled = this.inboxBadgeEnabled;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_INBOX_BADGE_ENABLED", badgeEnabled).apply();
            }

            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_ENABLE_DELIVERY_RECEIPTS", false).apply();
            }

            String deliveryReceiptsCustom = this.deliveryReceiptsCustom;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("SHARED_ENABLE_DELIVERY_RECEIPTS_CUSTOM", deliveryReceiptsCustom).apply();
            }

            int bg = this.badgeBackground;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putInt("SHARED_INBOX_BADGE_BACKGROUND", bg);
                editor.apply();
            }
            int fg = this.badgeForeground;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor2 = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor2.putInt("SHARED_INBOX_BADGE_FOREGROUND", fg);
                editor2.apply();
            }
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_DEBUG_ENABLED", false).apply();
            }
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("SHARED_NOTIFICATION_ACTIVITY", null).apply();
            }

            String iconName = this.icon;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("SHARED_ICON", iconName).apply();
            }
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("SHARED_WEAR_NOTIFICATION_BACKGROUND", null).apply();
            }
            // These calls override any earlier geo or beacon setting, just as initialize does.
            PushPreferences.setGeoEnabled(context, false);
            PushPreferences.setBeaconEnabled(context, false);
            boolean permissionsRequested = this.requestPermissions;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_REQUEST_PERMISSIONS", permissionsRequested).apply();
            }
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor3 = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor3.putStringSet("SHARED_PUBLIC_KEYS", this.publicKeys);
                editor3.apply();
            }
            if (!TextUtils.isEmpty(null) && PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("SHARED_INBOX_UNAVAILABLE_MESSAGE", null).apply();
            }
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_DEFAULT_GEO_XMPP", false).apply();
            }
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_DEFAULT_BEACON_XMPP", false).apply();
            }

            boolean dotsEnabled = this.notificationDots;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_NOTIFICATION_DOTS_ENABLED", dotsEnabled).apply();
            }
        }

        /**
         * Writes the push and in-app switches, sender id, location and beacon timings, batching
         * flags, store limits, server URL, app key and session flags. Several fixed false values
         * are also written. It ends by creating a new shared instance and, when allowed,
         * installing the listener.
         */
        public void persist(Context context) {
            boolean gcm = this.gcmEnabled;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("gcm_enabled", gcm).apply();
            }
            boolean inApp = this.inAppEnabled;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("inapp_enabled", inApp).apply();
            }
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("low_power_geo", false).apply();
            }
            PushPreferences.setPromptTurnLocation(context, false);
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("low_power_beacons", false).apply();
            }
            String sender = this.senderId;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("fallback_sender_id", sender).apply();
            }
            // The int timeouts are widened to long, and below, the distance 500 becomes the float
            // 500.0.
            long checkTimeout = this.locationTimeout;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putLong("location_check_timeout", checkTimeout);
                editor.apply();
            }
            long updateTimeoutValue = this.updateTimeout;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putLong("location_update_timeout", updateTimeoutValue);
                editor.apply();
            }
            float distance = this.locationDistance;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putFloat("location_distance", distance);
                editor.apply();
            }
            float scanTime = this.beaconScanTime;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putFloat("SHARED_BEACON_SCAN_TIME", scanTime);
                editor.apply();
            }
            float scanInterval = this.beaconScanInterval;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putFloat("SHARED_BEACON_SCAN_INTERVAL", scanInterval);
                editor.apply();
            }
            float foregroundTimeout = this.beaconForegroundTimeout;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putFloat("SHARED_BEACON_FOREGROUND_TIMEOUT", foregroundTimeout);
                editor.apply();
            }
            float foregroundScan = this.beaconForegroundScan;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putFloat("SHARED_BEACON_FOREGROUND_SCAN", foregroundScan);
                editor.apply();
            }
            float backgroundTimeout = this.beaconBackgroundTimeout;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putFloat("SHARED_BEACON_BACKGROUND_TIMEOUT", backgroundTimeout);
                editor.apply();
            }
            float backgroundScan = this.beaconBackgroundScan;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putFloat("SHARED_BEACON_BACKGROUND_SCAN", backgroundScan);
                editor.apply();
            }
            float exitDelay = this.beaconExitDelay;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putFloat("SHARED_BEACON_EXIT_DELAY", exitDelay);
                editor.apply();
            }
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_ATTRIBUTIONS_ENABLED", false).apply();
            }

            // Only VISIBILITY is stored as true. restore maps true back to VISIBILITY and false to
            // INSTANT, so only these two modes survive a restore.
            boolean tagBatchingOn = this.batchingMode == ShowMode.VISIBILITY;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_PROPERTY_TAG_BATCHING", tagBatchingOn).apply();
            }

            boolean impBatchingOn = this.impBatchingMode == ShowMode.VISIBILITY;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_PROPERTY_IMP_BATCHING", impBatchingOn).apply();
            }

            int tagLimit = this.tagStoreLimit;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putInt("SHARED_TAG_STORE_LIMIT", tagLimit);
                editor.apply();
            }
            int impLimit = this.impStoreLimit;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putInt("SHARED_IMP_STORE_LIMIT", impLimit);
                editor.apply();
            }
            int sessionLimit = this.sessionStoreLimit;
            if (PushPreferences.isValid(context)) {
                SharedPreferences.Editor editor = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit();
                editor.putInt("SHARED_SESSION_STORE_LIMIT", sessionLimit);
                editor.apply();
            }

            PushPreferences.setServerUrl(this.serverUrl, context);
            String key = this.appKey;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putString("server_app_key", key).apply();
            }
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("shared_logs_enabled", false).apply();
            }
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_ENCRYPTED_MESSAGES_ENABLED", false).apply();
            }
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("shared_log_intents_enabled", false).apply();
            }
            boolean session = this.startSession;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_START_SESSION_ENABLED", session).apply();
            }
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_START_FOREGROUND_SESSION_ENABLED", false).apply();
            }
            PushPreferences.saveMainActivity(context);
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_IMMEDIATE_PUSH_PROCESSING", false).apply();
            }
            boolean showForeground = this.foregroundNotifications;
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_SHOW_FOREGROUND_NOTIFICATIONS", showForeground).apply();
            }
            PushPreferences.setNotificationChannelName(this.notificationActivity, context);
            if (PushPreferences.isValid(context)) {
                context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).edit().putBoolean("SHARED_INBOX_FULLSCREEN", false).apply();
            }
            // The instance is replaced on every persist. Because the constructor adds to
            // ActivityTracker's listeners, each call with a non-inbox context adds another
            // listener.
            instance = new PushConnector(context, null);
            if (this.gcmEnabled || this.inAppEnabled) {
                // A null listener leaves any earlier messageListener in place. With both push and
                // in-app disabled, no listener is installed.
                MessageListener messageListener = this.listener;
                if (messageListener != null) {
                    PushConnector.messageListener = messageListener;
                }
            }
        }

        /**
         * Rebuilds the shared instance when it is missing and the context is non-null with valid
         * preferences; otherwise it returns without change. It rewrites settings when no device id
         * is stored and a builder exists. It initializes ConnectionManager from the stored
         * batching flags, limits and public keys, sets the session limit, and may start beacon and
         * location services.
         */
        public static void restore(Context context) {

            final ShowMode Dbatchmode = ShowMode.INSTANT, Ibatchmode = ShowMode.INSTANT;
            final boolean tagBatchingEnabled, impBatchingEnabled;

            if (instance != null) {
                return;
            }

            // This try and catch only turns the two context checks into a silent early return.
            try {
                if (context == null) {
                    Logger2.logDebug(logTag, "Context to restore PushConnector is null");
                    throw new Exception("Context Error");
                }
                if (!PushPreferences.isValid(context)) {
                    throw new Exception("Context Error");
                }
            } catch (Exception e) {
                return;
            }

            instance = new PushConnector(context, null);

            // Without a device id the stored settings are written again.
            if (builder != null && TextUtils.isEmpty(PushPreferences.getServerDeviceId(context))) {
                builder.saveInboxSettings(context);
                builder.persist(context);
            }

            tagBatchingEnabled = PushPreferences.isValid(context)
                    ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_PROPERTY_TAG_BATCHING", false)
                    : false;
            // A false or missing flag falls back to INSTANT, matching the Builder default.
            final ShowMode batchmode = tagBatchingEnabled ? ShowMode.VISIBILITY : Dbatchmode;
            impBatchingEnabled = PushPreferences.isValid(context)
                    ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getBoolean("SHARED_PROPERTY_IMP_BATCHING", false)
                    : false;
            final ShowMode impbatchmode = impBatchingEnabled ? ShowMode.VISIBILITY : Ibatchmode;
            int tagLimit = PushPreferences.isValid(context)
                    ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_TAG_STORE_LIMIT", 1000)
                    : 1000;
            int impLimit = PushPreferences.isValid(context)
                    ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_IMP_STORE_LIMIT", 1000)
                    : 1000;
            ConnectionManager.getInstance().init(context, batchmode, impbatchmode, PushPreferences.getPublicKeys(context), tagLimit, impLimit);
            // The session limit read here is the one setUserId uses when trimming stored sessions.
            SessionManager.sessionCounter = PushPreferences.isValid(context)
                    ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE).getInt("SHARED_SESSION_STORE_LIMIT", 1000)
                    : 1000;
            // When CoreBroadcastReceiver.b returns false, restore stops here and starts neither
            // beacon nor location services.
            if (!CoreBroadcastReceiver.b(context)) {
                return;
            }

            // Beacon scanning also needs CoreBroadcastReceiver.a to return true.
            if (PushPreferences.isBeaconEnabled(context) && CoreBroadcastReceiver.a(context)) {

                BeaconServiceController.getInstance().start(context.getApplicationContext());
            }

            if (PushPreferences.isGeoEnabled(context)) {
                LocationServiceStarter.startLocationService(context.getApplicationContext());
            }
        }
    }
}
