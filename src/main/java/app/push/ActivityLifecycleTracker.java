/*
 * Connects Android activity lifecycle callbacks to a push and in-app messaging layer whose state
 * is held mostly in static fields of PushConnector, InAppQueue and PopupDialog. Creation builds
 * the shared PushConnector once from its Builder, and later creations only rebind the listener and
 * host activity. Start and stop keep a set of visible activities so listeners hear when the app
 * enters the foreground or background. Resume restores a popup left open at pause, registers a
 * local broadcast receiver, drains queued intents and may request an inbox refresh; pause records
 * the session. Every callback returns early for excluded activities, and the later callbacks
 * dereference PushConnector.instance, so onActivityCreated must first have run for a non-excluded
 * activity.
 */
package app.push;

import com.evtario.sportpesa.ke.R;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.beacon.BeaconRecord;
import app.beacon.BeaconServiceController;
import app.config2.Timeouts;
import app.location.GeofenceManager;
import app.push.request.RequestBuilder;
import app.push.request2.ConnectionManager;
import app.push.request2.InboxRequest;
import app.push3.ActivityListener;
import app.push3.ActivityTracker;
import app.push3.ChannelHelper;
import app.push3.InAppQueue;
import app.push3.Logger2;
import app.push3.PushPreferences;
import app.push3.SessionManager;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.ui.InboxActivity;
import ie.imobile.extremepush.ui.PopupDialog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeSet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives callbacks only after being registered with
 * Application.registerActivityLifecycleCallbacks, and then runs for every activity in the process.
 */
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The log text is built before the exclusion check, so excluded activities are still
        // logged, with an extra note.
        String logText = "onActivityCreated\n" +
                "ActivityName\t:\t" + activity.getLocalClassName() +
                "\n" +
                "task\t:\t" + activity.getTaskId();
        // Exclusion matches the simple class name, not the fully qualified one; a null list
        // excludes nothing.
        if (PushConnector.activityNames != null && PushConnector.activityNames.contains(
                activity.getClass().getSimpleName())) {
            Logger2.logDebug(PushConnector.logTag, logText + "\nThis activity is excluded from XPush");
            return;
        }
        else {
            Logger2.logDebug(PushConnector.logTag, logText);
        }
        PushConnector.Builder builder = PushConnector.builder;

        PushConnector instance;
        builder.persist(activity);

        try {
            // getIdentifier returns 0 for a missing resource, so the lookup is checked first to
            // avoid a NotFoundException from getString. Any exception here is logged and swallowed
            // so that creation carries on.
            if (activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()) != 0) {
                String senderId = activity.getResources().getString(activity.getResources().getIdentifier("gcm_defaultSenderId", "string", activity.getPackageName()));
                // The stored sender id is rewritten only when it differs from the resource value
                // and the preferences pass isValid; apply() writes asynchronously.
                if (!senderId.equals(PushPreferences.getSenderId(activity))) {
                    if (PushPreferences.isValid(activity)) {
                        SharedPreferences.Editor editor = activity.getSharedPreferences("gcmlib_pref",
                                Context.MODE_PRIVATE).edit();
                        editor.putString("sender_id", senderId);
                        editor.apply();
                    }
                }
            }
        } catch (Exception e) {
            Logger2.logDebug("TAG", "Set sender from JSON failed with error " + e.getMessage());
        }

        // badgeFlagPending is set only after the first full build further down, so it marks that
        // setup has already run. Later creations skip the rebuild and only re-track the activity,
        // reattach the listener and update the host activity.
        if (PushConnector.instance != null && PushConnector.badgeFlagPending) {
            ActivityTracker.getInstance().trackActivity(activity);
            if (builder.gcmEnabled || builder.inAppEnabled) {
                if (builder.listener != null) {
                    Objects.requireNonNull(PushConnector.instance);
                    PushConnector.messageListener = builder.listener;
                }
            }
            if (builder.hostActivity != null) {
                PushConnector.instance.activityHost = builder.hostActivity;
            }
            instance = PushConnector.instance;
        }
        else {
            // First creation path: build, then initialise ConnectionManager with the batching
            // modes, keys and store limits. The session store limit is copied into
            // SessionManager.sessionCounter, which onActivityPaused uses to cap stored sessions.
            builder.build(activity);

            ConnectionManager.getInstance().init(activity, builder.batchingMode,
                    builder.impBatchingMode, builder.publicKeys, builder.tagStoreLimit, builder.impStoreLimit);
            SessionManager.sessionCounter = builder.sessionStoreLimit;
            PushConnector.badgeFlagPending = true;
            ActivityTracker.getInstance().trackActivity(activity);

            if (builder.hostActivity != null) {
                PushConnector.instance.activityHost = builder.hostActivity;
            }

            instance = PushConnector.instance;
        }
        PushConnector.instance = instance;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        String logText = "onActivityPaused\n" +
                "ActivityName\t:\t" + activity.getLocalClassName() +
                "\n" +
                "task\t:\t" + activity.getTaskId();
        if (PushConnector.activityNames != null && PushConnector.activityNames.contains(
                activity.getClass().getSimpleName())) {
            Logger2.logDebug(PushConnector.logTag, logText + "\nThis activity is excluded from XPush");
            return;
        }
        else {
            Logger2.logDebug(PushConnector.logTag, logText);
        }
        PushConnector instance = PushConnector.instance;
        // Throws NullPointerException when no instance was built, for example if onActivityCreated
        // ran only for excluded activities.
        Objects.requireNonNull(instance);
        Logger2.logDebug(PushConnector.logTag, "onPause");
        RequestBuilder.getHelper().pause(instance);

        if (PushPreferences.isGcmEnabled(activity) || PushPreferences.isInappEnabled(activity)) {
            InAppQueue queue = instance.inAppQueue;
            Objects.requireNonNull(queue);
            // The fully qualified class name stored here is compared in onActivityResumed to
            // decide whether a paused popup may be restored in the same activity class.
            queue.lastActivityName = activity.getClass().getName();
            queue.messageShown = false;
            // The queue must not keep targeting a paused activity, so the reference is cleared
            // here; onActivityResumed sets a fresh one.
            WeakReference<Activity> activityRef = queue.activityRef;
            if (activityRef != null) {
                activityRef.clear();
            }
            // remember the message of a popup that is open while the activity pauses
            queue.currentPopup = queue.findPopup(activity);
            if (queue.currentPopup != null) {
                Logger2.logDebug(PopupDialog.b, "pause function called from manager");
                // The result of PopupDialog.f() is copied into InAppQueue.wasShowing. Only when it
                // is true is PopupDialog.c kept as pausedMessage, for onActivityResumed to show
                // again.
                if (PopupDialog.f()) {
                    PopupDialog.k = true;
                } else {
                    PopupDialog.k = false;
                    PopupDialog.l = false;
                }
                InAppQueue.wasShowing = PopupDialog.k;
                if (InAppQueue.wasShowing) {
                    queue.pausedMessage = PopupDialog.c;
                }
            }

            RequestBuilder.getHelper().pause(instance.inAppQueue);
        }
        Context context = activity.getApplicationContext();
        // Stores the application context in SessionManager.contextRef as a side effect; that same
        // reference is passed to saveSessions below.
        SortedMap<Long, String> sessions = SessionManager.loadSessions(
                SessionManager.contextRef = new WeakReference<>(context));
        // At most one entry, the one with the smallest start key, is dropped per pause. With a
        // limit of 10 and 11 stored, one is removed and the current session is added back, giving
        // 11 again. A map far over the limit shrinks only one entry per pause.
        if (sessions.size() > SessionManager.sessionCounter) {
            sessions.remove(new TreeSet<>(sessions.keySet()).first());
        }
        JSONObject session = new JSONObject();
        try {
            // Both values are whole seconds from integer division. With sessionStart 1,000,000 ms
            // and a current time of 1,045,500 ms, start is 1000 and length is 45.
            session.put("start", SessionManager.sessionStart / 1000L);
            session.put("length", (System.currentTimeMillis() - SessionManager.sessionStart) / 1000L);
            session.put("user_id", PushPreferences.getUserId(context));
            // user_tmp is set to "1" only when the user id is non-empty and differs from the
            // default user id.
            if (!PushPreferences.getUserId(context).equals(PushPreferences.getDefaultUserId(context))
                    && !PushPreferences.getUserId(context).equals("")) {
                session.put("user_tmp", "1");
            }
        } catch (JSONException e) {
            Logger2.logException(SessionManager.TAG, e);
        }
        // The key is the session start in seconds, so pausing again in the same session overwrites
        // the entry with a longer length rather than adding a new one.
        sessions.put(SessionManager.sessionStart / 1000L, session.toString());
        SessionManager.saveSessions(SessionManager.contextRef, sessions, null, null, 0);

        if (PushPreferences.isBeaconEnabled(activity)) {
            BeaconServiceController controller = BeaconServiceController.getInstance();
            // A command with code 2 and an empty record is queued for the beacon controller, and
            // drainQueue is called at once so it is handled during this pause.
            controller.queue.add(Pair.create(Integer.valueOf(2), new BeaconRecord("", null, null)));
            controller.drainQueue();
        }

        // From Android N, a paused activity can still be visible in multi-window mode, so it is
        // marked inactive only when it is not in that mode. On N and later the receiver is not
        // unregistered here; onActivityStopped does it. Below N it is unregistered on every pause.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            if (!activity.isInMultiWindowMode()) {
                PushPreferences.setActivityState(false, activity);
            }
        }
        else {
            PushPreferences.setActivityState(false, activity);
            if (PushPreferences.isGcmEnabled(activity) || PushPreferences.isInappEnabled(activity)) {
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(instance.receiver);
                instance.receiver = null;
            }
        }

        // Set on every pause and cleared by onActivityResumed, so onActivityStopped unregisters
        // the receiver only when a pause was not followed by a resume.
        PushConnector.locationPrompted = true;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        String logText = "onActivityStarted\n" +
                "ActivityName\t:\t" + activity.getLocalClassName() +
                "\n" +
                "task\t:\t" + activity.getTaskId();
        if (PushConnector.activityNames != null && PushConnector.activityNames.contains(
                activity.getClass().getSimpleName())) {
            Logger2.logDebug(PushConnector.logTag, logText + "\nThis activity is excluded from XPush");
            return;
        }
        else {
            Logger2.logDebug(PushConnector.logTag, logText);
        }
        // findViewById returns null when the layout has no badge view, and that null is passed to
        // applyBadge unchanged.
        TextView badge = (TextView) activity.findViewById(R.id.xp_inbox_badge);
        PushConnector.instance.applyBadge(badge);
        ImageButton inboxButton = (ImageButton) activity.findViewById(R.id.xp_inbox_button);
        PushConnector buttonInstance = PushConnector.instance;
        WeakReference<Context> contextReference = new WeakReference<Context>(activity);
        Objects.requireNonNull(buttonInstance);
        // contextRef holds the last resumed activity that is not the inbox, so icon resources are
        // resolved from that context rather than from the starting activity.
        if (inboxButton != null && buttonInstance.contextRef.get() != null) {
            Resources resources = buttonInstance.contextRef.get().getResources();
            // The icon name is looked up as a drawable, then as a mipmap, and separately as a
            // color for a tint; any lookup that returns 0 is skipped and the button keeps its
            // default. For example, a name that exists only under mipmap gets a drawable id of 0,
            // so the mipmap id is used.
            if (PushPreferences.getInboxIcon(buttonInstance.contextRef.get()) != null) {
                int identifier = resources.getIdentifier(PushPreferences.getInboxIcon(buttonInstance.contextRef.get()),
                        "drawable", buttonInstance.contextRef.get().getPackageName());
                if (identifier == 0) {
                    identifier = resources.getIdentifier(PushPreferences.getInboxIcon(buttonInstance.contextRef.get()),
                            "mipmap", buttonInstance.contextRef.get().getPackageName());
                }
                if (identifier != 0) {
                    inboxButton.setImageResource(identifier);
                }
                int colorIdentifier = resources.getIdentifier(PushPreferences.getInboxIcon(buttonInstance.contextRef.get()),
                        "color", buttonInstance.contextRef.get().getPackageName());
                if (colorIdentifier != 0) {
                    inboxButton.setColorFilter(resources.getColor(colorIdentifier));
                }
            }
            // The listener gets a weak reference, so the button does not keep this activity alive.
            inboxButton.setOnClickListener(new InboxClickListener(buttonInstance, contextReference));
        }
        // On N and later the pending launch intent is consumed at start. If it carries a push
        // message extra, it replaces the activity's intent so that processIntent in
        // onActivityResumed sees it; otherwise it goes to mockActivityResult. It is nulled so that
        // it is handled only once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (PushPreferences.launchIntent != null) {
                if (PushPreferences.launchIntent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message")) {
                    activity.setIntent(PushPreferences.launchIntent);
                }
                else {
                    PushConnector.instance.mockActivityResult(PushPreferences.launchIntent);
                }
                PushPreferences.launchIntent = null;
            }
        }

        PushConnector instance = PushConnector.instance;
        Objects.requireNonNull(instance);
        Logger2.logDebug(PushConnector.logTag, "onStart");
        ActivityTracker tracker = ActivityTracker.getInstance();
        // The check comes before the add, so an empty set means no other activity is visible and
        // the app is entering the foreground. Listeners are iterated over a copy so they can
        // unregister during the callback. A ConcurrentModificationException while copying skips
        // the whole notification.
        if (tracker.startedActivities.isEmpty()) {
            try {
                if (tracker.listeners != null) {
                    for (ActivityListener listener : new ArrayList<>(tracker.listeners)) {
                        if (listener != null) {
                            listener.onAppForeground(activity);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                // listener list changed while notifying; skipped
            }
        }
        tracker.startedActivities.add(activity);

        WeakReference<Activity> reference = new WeakReference<>(activity);

        if (PushConnector.instance != null) {

            // The task holds the activity weakly. An exception from execute is only logged, and
            // startup continues.
            AsyncTask asyncTask = new AdInfoTask(instance, reference);

            try {
                asyncTask.execute(new Void[0]);
            } catch (Exception e) {
                Logger2.logDebug(PushConnector.logTag, "Error executing task: " + e.getMessage());
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        String logText = "onActivityResumed\n" +
                "ActivityName\t:\t" + activity.getLocalClassName() +
                "\n" +
                "task\t:\t" + activity.getTaskId();
        if (PushConnector.activityNames != null && PushConnector.activityNames.contains(
                activity.getClass().getSimpleName())) {
            Logger2.logDebug(PushConnector.logTag, logText + "\nThis activity is excluded from XPush");
            return;
        }
        else {
            Logger2.logDebug(PushConnector.logTag, logText);
        }

        // Handles a launch intent that onActivityStarted did not consume, for example below N.
        // Unlike the start path, mockActivityResult runs only for intents marked as coming from
        // the inbox. One intent can match both branches.
        if (PushPreferences.launchIntent != null) {
            if (PushPreferences.launchIntent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message")) {
                activity.setIntent(PushPreferences.launchIntent);
            }
            if (PushPreferences.launchIntent.hasExtra("new_intent_from_inbox")) {
                PushConnector.instance.mockActivityResult(PushPreferences.launchIntent);
            }
            PushPreferences.launchIntent = null;
        }

        PushConnector instance = PushConnector.instance;
        Objects.requireNonNull(instance);
        Logger2.logDebug(PushConnector.logTag, "onResume");
        int sdkVersion = Build.VERSION.SDK_INT;
        // Notification channels exist from API 26. The channel that is checked depends on the
        // default-channel setting, and createChannels runs only when that channel is missing.
        if (sdkVersion >= 26 && !PushPreferences.isChannelCreationDisabled(activity)) {
            if (PushPreferences.useDefaultChannel(activity)) {
                if (!ChannelHelper.channelExists(activity, "xp_default_channel")) {
                    ChannelHelper.createChannels(activity);
                }
            } else if (!ChannelHelper.channelExists(activity, "xp_nd_channel")) {
                ChannelHelper.createChannels(activity);
            }
        }

        if (PushPreferences.isGcmEnabled(activity) || PushPreferences.isInappEnabled(activity)) {
            InAppQueue inAppQueue = instance.inAppQueue;
            Objects.requireNonNull(inAppQueue);
            inAppQueue.activityRef = new WeakReference<>(activity);
            // The labelled block lets the multi-window branch skip both popup restoration and
            // showNext.
            restorePopup: {
                if (sdkVersion >= 24) {
                    boolean inMultiWindowMode = activity.isInMultiWindowMode();
                    // multi-window mode changed: drop queued messages instead of restoring
                    if (InAppQueue.displayBlocked && PushConnector.multiWindowMode != inMultiWindowMode) {
                        InAppQueue.wasShowing = false;
                        inAppQueue.pendingMessages = new LinkedList<>();
                        PushConnector.multiWindowMode = inMultiWindowMode;
                        break restorePopup;
                    }
                }
                // A popup is restored only when the same activity class resumes. Any other
                // activity calls PopupDialog.d() and resets both flags, so the old message is not
                // shown elsewhere.
                if (TextUtils.equals(inAppQueue.lastActivityName, activity.getClass().getName())) {
                    if (InAppQueue.wasShowing) {
                        InAppQueue.wasShowing = false;
                        // If this activity still has its popup it is only marked shown; otherwise
                        // pausedMessage is shown again. The messageShown guard keeps it from
                        // appearing twice, and when display is blocked the state is reset instead.
                        if (inAppQueue.findPopup(activity) == null) {
                            Message pausedMessage = inAppQueue.pausedMessage;
                            if (pausedMessage != null && !inAppQueue.messageShown) {
                                inAppQueue.messageShown = true;
                                if (!InAppQueue.displayBlocked) {
                                    inAppQueue.showMessage(activity, pausedMessage, true);
                                } else {
                                    PopupDialog.d();
                                    InAppQueue.wasShowing = false;
                                    inAppQueue.messageShown = false;
                                }
                            }
                        } else {
                            inAppQueue.messageShown = true;
                        }
                    }
                } else {
                    PopupDialog.d();
                    InAppQueue.wasShowing = false;
                    inAppQueue.messageShown = false;
                }
                // The paused message gets one restoration attempt, then normal queue processing
                // continues with showNext.
                inAppQueue.pausedMessage = null;
                inAppQueue.showNext();
            }
            RequestBuilder.getHelper().resume(instance.inAppQueue);
            // A message saved with a mock id is queued only when display is not blocked. If
            // display is blocked, the message is dropped and the block is lifted. Either way both
            // fields are reset so that it is handled once.
            if (instance.hasMockId) {
                Message pendingMessage = instance.lastMessage;
                if (pendingMessage != null) {
                    if (!InAppQueue.displayBlocked) {
                        instance.inAppQueue.addMessage(pendingMessage);
                    } else {
                        InAppQueue.displayBlocked = false;
                    }
                    instance.hasMockId = false;
                    instance.lastMessage = null;
                }
            }
        }
        // Skipping the inbox screen keeps contextRef on the previously resumed app activity while
        // the inbox is open.
        if (!activity.getClass().getName().equals(InboxActivity.class.getName())) {
            instance.contextRef = new WeakReference<>(activity);
        }
        RequestBuilder.getHelper().resume(instance);

        // refresh the inbox when the cached copy is outdated or debugging is enabled
        refreshInbox: {
            if (instance.badgeRefreshPending && PushPreferences.isInboxEnabled(instance.contextRef.get())) {
                Context context = instance.contextRef.get();
                boolean expired;
                if (PushPreferences.isValid(context)) {
                    long lastUpdated = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                            .getLong("SHARED_INBOX_LAST_UPDATED", 0L);
                    long interval = PushPreferences.isValid(context)
                            ? context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                            .getLong("SHARED_INBOX_INVALIDATION_INTERVAL", Timeouts.RETENTION_S.longValue())
                            : Timeouts.RETENTION_S.longValue();
                    // Times are in seconds. With lastUpdated 1,000,000 and interval 3,600, the
                    // cache expires once the clock passes 1,003,600. A lastUpdated ahead of the
                    // clock also counts as expired, which covers a clock that moved backwards. If
                    // no interval is stored, Timeouts.RETENTION_S is used.
                    expired = lastUpdated + interval < System.currentTimeMillis() / 1000L
                            || lastUpdated > System.currentTimeMillis() / 1000L;
                } else {
                    // With invalid preferences the cache counts as fresh, and the debug check
                    // below then also breaks out, so no request is sent.
                    expired = false;
                }
                if (!expired) {
                    Context debugContext = instance.contextRef.get();
                    // A fresh cache is refreshed anyway only when the stored debug flag is true;
                    // otherwise the block exits without a request.
                    if (PushPreferences.isValid(debugContext)
                            ? !debugContext.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
                            .getBoolean("SHARED_DEBUG_ENABLED", false)
                            : true) {
                        break refreshInbox;
                    }
                }
                ConnectionManager connectionManager = ConnectionManager.getInstance();
                Context requestContext = instance.contextRef.get();
                // The inbox request is queued, then processPendingRequests is called so that it is
                // not left waiting.
                connectionManager.requestQueue.offer(new InboxRequest(connectionManager, requestContext));
                connectionManager.processPendingRequests();
            }
        }
        // Both flags are one-shot: they are cleared on every resume whether or not a refresh or
        // badge update happened.
        instance.badgeRefreshPending = false;
        if (instance.foregroundFlag) {
            instance.refreshBadgeIfNeeded();
        }
        instance.foregroundFlag = false;
        PushPreferences.setActivityState(true, activity);
        PushPreferences.recordResume(activity);

        if (PushPreferences.isGcmEnabled(activity) || PushPreferences.isInappEnabled(activity)) {
            // On N and later, pause does not unregister, so any old receiver is removed before a
            // new one is created and at most one stays registered.
            if (instance.receiver != null) {
                LocalBroadcastManager.getInstance(activity).unregisterReceiver(instance.receiver);
            }
            IntentFilter filter = new IntentFilter();
            instance.receiver = new MessageReceiver(instance);
            // Intents queued while no receiver existed are processed in poll order before the new
            // receiver is registered.
            while (PushConnector.pendingIntents.size() > 0) {
                Logger2.logDebug(PushConnector.logTag, "Processing message queue");
                instance.processIntent(PushConnector.pendingIntents.poll(), "ie.imobile.extremepush.action_message");
            }
            filter.addAction("ie.imobile.extremepush.action_message");
            filter.addAction("ie.imobile.extremepush.register_on_server_please");
            LocalBroadcastManager.getInstance(activity).registerReceiver(instance.receiver, filter);
        }
        PushConnector.locationPrompted = false;
        SessionManager.startSession(activity.getApplicationContext());
        if (PushPreferences.isGcmEnabled(activity) || PushPreferences.isInappEnabled(activity)) {
            // Processes the activity's current intent, which may have been replaced earlier by the
            // launch intent.
            instance.processIntent(activity.getIntent(), "is_intent_from_notification");
        }
        // The session_start event is sent once, and the flag is cleared after sending.
        if (PushConnector.sessionStartPending) {
            Logger2.logDebug(PushConnector.logTag, "sessionStart flag true, so sending sessionStart event");
            ConnectionManager.getInstance().sendUpdate("session_start", "", "");
            PushConnector.sessionStartPending = false;
        }
        if (PushPreferences.isBeaconEnabled(activity)) {
            BeaconServiceController.getInstance().enqueueRefresh();
            BeaconServiceController controller = BeaconServiceController.getInstance();
            Objects.requireNonNull(controller);
            // The controller keeps the application context rather than the activity. The new
            // Handler binds to the looper of the thread running lifecycle callbacks, which is the
            // main thread.
            controller.context = new WeakReference<>(activity.getApplicationContext());
            controller.handler = new Handler();
        }
        // The flag extra is added after processIntent has run on this intent.
        activity.getIntent().putExtra("XPushAlreadyUsed", true);
        // The flag is cleared before monitoring starts, so one request starts monitoring only
        // once.
        if (GeofenceManager.monitoringStarted) {
            GeofenceManager.monitoringStarted = false;
            GeofenceManager.getInstance().startMonitoring();
        }

        // TextUtils.isEmpty is true for null as well as "", so a missing device key or public key
        // triggers key pair generation.
        if (TextUtils.isEmpty(PushPreferences.getPropertyDeviceKey(activity.getApplicationContext())) || TextUtils.isEmpty(PushPreferences.getPushPublic(activity.getApplicationContext()))) {
            instance.storeKeyPair();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String logText = "onActivityStopped\n" +
                "ActivityName\t:\t" + activity.getLocalClassName() +
                "\n" +
                "task\t:\t" + activity.getTaskId();
        if (PushConnector.activityNames != null && PushConnector.activityNames.contains(
                activity.getClass().getSimpleName())) {
            Logger2.logDebug(PushConnector.logTag, logText + "\nThis activity is excluded from XPush");
            return;
        }
        else {
            Logger2.logDebug(PushConnector.logTag, logText);
        }
        PushConnector instance = PushConnector.instance;
        Objects.requireNonNull(instance);
        Logger2.logDebug(PushConnector.logTag, "onStop");
        ActivityTracker tracker = ActivityTracker.getInstance();
        // When moving between activities, the new one starts before the old one stops, so the set
        // empties only when the last visible activity stops and listeners get onAppBackground.
        tracker.startedActivities.remove(activity);
        if (tracker.startedActivities.isEmpty()) {
            try {
                if (tracker.listeners != null) {
                    for (ActivityListener listener : new ArrayList<>(tracker.listeners)) {
                        if (listener != null) {
                            listener.onAppBackground(activity);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                // listener list changed while notifying; skipped
            }
        }

        // On N and later this is where the activity is marked inactive and the receiver is
        // unregistered, but only after a pause that no resume has followed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (PushConnector.locationPrompted) {
                PushPreferences.setActivityState(false, activity);
                if (PushPreferences.isGcmEnabled(activity) ||
                        PushPreferences.isInappEnabled(activity)) {
                    LocalBroadcastManager.getInstance(activity).unregisterReceiver(instance.receiver);
                    instance.receiver = null;
                }
            }
        }
        PushConnector.locationPrompted = false;

        if (PushPreferences.isGcmEnabled(activity) || PushPreferences.isInappEnabled(activity)) {
            InAppQueue queue = instance.inAppQueue;
            // A cleared weak reference yields null, which never equals the activity. The matching
            // entry is removed after the loop so the iterator is not invalidated.
            Iterator<Pair<WeakReference<Activity>, PopupDialog>> iterator = queue.popups.iterator();
            Pair<WeakReference<Activity>, PopupDialog> entry = null;
            while (iterator.hasNext()) {
                Pair<WeakReference<Activity>, PopupDialog> next = iterator.next();
                Activity popupActivity = next.first.get();
                Logger2.logDebug(InAppQueue.class.getSimpleName(), activity.getClass().getName());
                if (activity.equals(popupActivity)) {
                    entry = next;
                    break;
                }
            }
            if (entry != null) {
                queue.popups.remove(entry);
            }
            // The popup saved at pause is dismissed through its a field and cleared, and
            // PopupDialog.d() is called, so it does not survive into a later resume.
            PopupDialog currentPopup = queue.currentPopup;
            if (currentPopup != null) {
                Logger2.logDebug(PopupDialog.b, "dismiss function called from manager");
                currentPopup.a.dismiss();
                queue.currentPopup = null;
                PopupDialog.d();
            }
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        String logText = "onActivityDestroyed\n" +
                "ActivityName\t:\t" + activity.getLocalClassName() +
                "\n" +
                "task\t:\t" + activity.getTaskId();
        if (PushConnector.activityNames != null && PushConnector.activityNames.contains(
                activity.getClass().getSimpleName())) {
            Logger2.logDebug(PushConnector.logTag, logText + "\nThis activity is excluded from XPush");
            return;
        }
        else {
            Logger2.logDebug(PushConnector.logTag, logText);
        }
        Objects.requireNonNull(PushConnector.instance);
        Logger2.logDebug(PushConnector.logTag, "onDestroy");
        ActivityTracker tracker = ActivityTracker.getInstance();
        // When no tracked created activity remains, listeners get onAppDestroyed, using the same
        // copy-and-catch pattern as start and stop.
        tracker.createdActivities.remove(activity);
        if (tracker.createdActivities.isEmpty()) {
            try {
                if (tracker.listeners != null) {
                    for (ActivityListener listener : new ArrayList<>(tracker.listeners)) {
                        if (listener != null) {
                            listener.onAppDestroyed(activity);
                        }
                    }
                }
            } catch (ConcurrentModificationException e) {
                // listener list changed while notifying; skipped
            }
        }
    }
}
