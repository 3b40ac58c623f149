/*
 * Turns a notification click intent into an action. Carousel arrow clicks shift the message's
 * position in PushNotifier.carouselPositions and rebuild the notification. A click whose action id
 * equals the message id builds an Intent for a configurable activity. An action button click
 * cancels the notification, opens a URL, deeplink or custom intent, may build a foreground
 * activity intent, and reports a custom event through ConnectionManager. Any Intent returned is
 * also kept in pendingIntent and PushPreferences.launchIntent; null tells the caller there is
 * nothing to launch.
 */
package app.push;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import app.push.request2.ConnectionManager;
import app.push3.Logger2;
import app.push3.PushNotifier;
import app.push3.PushPreferences;
import app.util.misc.AppUtils;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.MessageAction;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationActionHandler {

    public static String TAG = "g";

    /**
     * Last Intent built by handleClick; replaced on each body or foreground click and left as it
     * was when null is returned.
     */
    public Intent pendingIntent;

    /**
     * The intent must carry extras, since getExtras returns null without them; without a parcelled
     * message the method returns null at once.
     */
    public Intent handleClick(Context context, Intent intent) {

        Bundle extras = intent.getExtras();
        Message message = extras.getParcelable("ie.imobile.extremepush.GCMIntenService.extras_push_message");
        if (message == null) {
            return null;
        }
        String actionId;

        // "leftButton" (any case) decrements the stored position and any other value increments
        // it; a message with no entry starts from 0, so its first left click stores -1 and its
        // first right click stores 1. Carousel clicks always end in a null return.
        if (intent.hasExtra("carouselButton")) {

            if (intent.getStringExtra("carouselButton").equalsIgnoreCase("leftButton")) {

                if (PushNotifier.carouselPositions.get(message.id) != null) {
                    int position = PushNotifier.carouselPositions.get(message.id);
                    PushNotifier.carouselPositions.put(message.id, position - 1);

                } else {
                    PushNotifier.carouselPositions.put(message.id, 0);
                    int position = PushNotifier.carouselPositions.get(message.id);
                    PushNotifier.carouselPositions.put(message.id, position - 1);
                }

                PushNotifier.updateDeeplink(message);
                PushNotifier.buildNotification(context.getApplicationContext(), message, null, true);

            } else {

                if (PushNotifier.carouselPositions.get(message.id) != null) {
                    int position = PushNotifier.carouselPositions.get(message.id);
                    PushNotifier.carouselPositions.put(message.id, position + 1);
                } else {
                    PushNotifier.carouselPositions.put(message.id, 0);
                    int position = PushNotifier.carouselPositions.get(message.id);
                    PushNotifier.carouselPositions.put(message.id, position + 1);
                }

                PushNotifier.updateDeeplink(message);
                PushNotifier.buildNotification(context.getApplicationContext(), message, null, true);
            }
        } else {

            // Without a clicked extra the action id defaults to the message id, which is treated
            // as a click on the notification body.
            if (intent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                actionId = intent.getStringExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked");
            } else {
                actionId = message.id;
            }

            if (actionId.equalsIgnoreCase(message.id)) {

                String pkg = context.getApplicationContext().getPackageName();
                // get activity class : notification extra, then shared preference, then default
                String cls = PushPreferences.getNotificationActivity(context);

                if (message.data.containsKey("notifyintent")) {
                    String activity = message.data.get("notifyintent");
                    if (!TextUtils.isEmpty(activity)) {
                        try {
                            // Class.forName only checks that the class exists; on
                            // ClassNotFoundException the preference value stays in cls.
                            Class<?> clazz = Class.forName(activity);
                            cls = activity;
                        } catch (ClassNotFoundException e) {
                            Logger2.logDebug(TAG, "Activity class not found: " + activity);
                        }
                    }
                }
                // With no activity class at all, nothing is launched.
                if (TextUtils.isEmpty(cls)) return null;

                try {
                    // check against whitelist and replace if necessary
                    Set<String> whitelist = null;
                    if (PushPreferences.isValid(context)) {
                        SharedPreferences prefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                        whitelist = prefs.getStringSet("shared_notification_whitelist", null);
                    }
                    // get default
                    String defaultActivity = null;
                    if (PushPreferences.isValid(context)) {
                        SharedPreferences prefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                        defaultActivity = prefs.getString("shared_notification_default_activity", null);
                    }
                    // The whitelist applies only when it is non-empty and lacks cls. For example,
                    // with whitelist {A}, cls B and default C, cls becomes C; with no default it
                    // stays B.
                    if (whitelist != null && whitelist.size() > 0 && !whitelist.contains(cls)) {
                        if (!TextUtils.isEmpty(defaultActivity)) {
                            cls = defaultActivity;
                        }
                    }
                } catch (Exception e) {
                    // A failure reading the preferences is logged and cls is used unchanged.
                    Logger2.logException(TAG, e);
                }

                pendingIntent = new Intent();
                pendingIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);
                pendingIntent.putExtra("ie.imobile.extremepush.extras_from_notification", true);
                pendingIntent.setClassName(pkg, cls);

                pendingIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

                // The action includes the message id, and since the action is part of Intent
                // equality, intents for different messages are not treated as equal.
                pendingIntent.setAction(AppUtils.newBuilderWith("open activity").append(message.id).toString());
                PushPreferences.launchIntent = pendingIntent;
                return pendingIntent;

            } else {

                ArrayList<MessageAction> actions =  message.actions;
                if (actions != null) {
                    for (int i=0; i < actions.size(); i++) {

                        // Ids are matched case-insensitively and the loop does not stop at the
                        // first match, so every matching action runs.
                        if (actions.get(i).id.equalsIgnoreCase(actionId)) {

                            // With clicked null and dismissed 1, the report is a plain dismissal
                            // unless a URL, deeplink or foreground branch below swaps them.
                            Integer dismissed = 1;

                            // cancel the shown notification, older versions also through the side channel
                            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
                            // The message id must parse as an integer; otherwise
                            // NumberFormatException leaves this method.
                            int notificationId = Integer.valueOf(message.id);
                            notificationManager.cancel(null, notificationId);

                            // Report
                            Integer clicked = null;
                            Intent action = null;
                            Intent openUrl = null;

                            actions.get(i).dismiss.equals("1");

                            // The literal string "null" marks an absent URL; this branch is
                            // skipped in foreground mode.
                            if (!actions.get(i).url.equals("null") && !actions.get(i).mode.equals("foreground")) {
                                Logger2.logDebug(TAG, "type = url");
                                String urlCode = actions.get(i).url;
                                String decodedUrl = URLDecoder.decode(URLDecoder.decode(urlCode));
                                openUrl = new Intent(Intent.ACTION_VIEW, Uri.parse(decodedUrl));
                                // NEW_TASK is needed when the context starting the activity is not
                                // an Activity.
                                openUrl.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                clicked = 1;
                                dismissed = null;
                            }

                            // A deeplink takes precedence; the intent JSON is only used when the
                            // deeplink is "null". This call needs PushConnector.instance to be
                            // set.
                            if (!actions.get(i).deeplink.equals("null")) {
                                Logger2.logDebug(TAG, "type = deeplink");
                                String deeplinkCode = actions.get(i).deeplink;
                                PushConnector.instance.openScreen(actions.get(i).deeplink);
                                clicked = 1;
                                dismissed = null;
                            } else if (actions.get(i).intent != null) {
                                try {
                                    JSONObject intentJson = actions.get(i).intent;

                                    // "action" is required; "data", "type" and the arrays
                                    // "extraLong" and "extraString" are optional. A missing action
                                    // throws JSONException, which is logged below.
                                    action = new Intent(intentJson.getString("action"));

                                    if (intentJson.has("data")) {
                                        Uri data = Uri.parse(intentJson.getString("data"));
                                        action.setData(data);
                                    }

                                    // Each array element is an object whose keys all become
                                    // extras, so [{"a":1},{"b":2}] adds long extras a=1 and b=2.
                                    if (intentJson.has("extraLong")) {
                                        JSONArray extraLong = intentJson.getJSONArray("extraLong");
                                        for (int j = 0; j < extraLong.length(); j++) {
                                            Iterator<String> keys = ((JSONObject) extraLong.get(j)).keys();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                long value = ((JSONObject) extraLong.get(j)).getLong(key);
                                                action.putExtra(key, value);
                                            }
                                        }
                                    }

                                    if (intentJson.has("extraString")) {
                                        JSONArray extraString = intentJson.getJSONArray("extraString");
                                        for (int j = 0; j < extraString.length(); j++) {
                                            Iterator<String> keys = ((JSONObject) extraString.get(j)).keys();
                                            while (keys.hasNext()) {
                                                String key = keys.next();
                                                String value = ((JSONObject) extraString.get(j)).getString(key);
                                                action.putExtra(key, value);
                                            }
                                        }
                                    }

                                    if(intentJson.has("type")) {
                                        action.setType(intentJson.getString("type"));
                                    }

                                    action.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    // SEND intents are wrapped in a chooser titled "Share Url",
                                    // which also needs NEW_TASK.
                                    if (intentJson.getString("action").equals("android.intent.action.SEND")) {

                                        Intent shareIntent = Intent.createChooser(action, "Share Url");
                                        shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        context.startActivity(shareIntent);

                                    } else {
                                        context.startActivity(action);
                                    }

                                } catch (JSONException | ActivityNotFoundException exception) {
                                    // Bad JSON or no handling activity is only logged; the event
                                    // is still reported below.
                                    Logger2.logInfo(TAG, exception.getMessage());
                                }
                            }

                            // Foreground mode copies the action's URL and deeplink onto the
                            // message and, when an activity class is found, returns an intent like
                            // the body click's plus the clicked action id. That early return skips
                            // the event report and the URL launch below.
                            if (actions.get(i).mode.equals("foreground")) {

                                String pkg = context.getApplicationContext().getPackageName();
                                String cls = PushPreferences.getNotificationActivity(context);

                                // "null" is unchanged by decoding, so an absent URL leaves
                                // message.url as it was.
                                String url = URLDecoder.decode(URLDecoder.decode(actions.get(i).url));
                                if (!url.equals("null")) {
                                    message.url = URLDecoder.decode(URLDecoder.decode(actions.get(i).url));
                                }

                                message.deeplink = actions.get(i).deeplink;

                                if (message.data.containsKey("notifyintent")) {
                                    String activity = message.data.get("notifyintent");
                                    if (!TextUtils.isEmpty(activity)) {
                                        try {
                                            Class<?> clazz = Class.forName(activity);
                                            cls = activity;
                                        } catch (ClassNotFoundException e) {
                                            Logger2.logDebug(TAG, "Activity class not found: " + activity);
                                        }
                                    }
                                }

                                // With no activity class, the action is reported as clicked
                                // instead.
                                if (!TextUtils.isEmpty(cls)) {
                                    pendingIntent = new Intent();
                                    pendingIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked", actionId);
                                    pendingIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);
                                    pendingIntent.putExtra("ie.imobile.extremepush.extras_from_notification", true);
                                    pendingIntent.setClassName(pkg, cls);
                                    pendingIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                    pendingIntent.setAction(AppUtils.newBuilderWith("open activity").append(message.id).toString());

                                    PushPreferences.launchIntent = pendingIntent;
                                    return pendingIntent;
                                }
                                clicked = 1;
                                dismissed = null;
                            }

                            // a plain dismissal is reported without an action id
                            if (dismissed != null && dismissed.intValue() == 1) {
                                actionId = null;
                            }
                            ConnectionManager.getInstance().sendCustomEvent(context, message.id, actionId, clicked, dismissed, null);
                            PushConnector connector = PushConnector.instance;
                            // The URL is opened only after the event has been sent.
                            if (openUrl != null) {
                                context.startActivity(openUrl);
                            }
                        }
                    }
                }
            }
        }

        // Reached after carousel clicks, handled action buttons and ids that match no action.
        return null;
    }
}
