/*
 * Turns an incoming push message into a posted Android notification, optionally with a swipeable
 * image carousel in its expanded view. notifyMessage sends carousel messages through image
 * loading, either SingleImageTask or loadCarouselImages, which calls buildNotification once its
 * index passes the last image; other messages go straight to buildNotification. buildNotification
 * assembles title, icon, color, tap and button intents and priority, then hands image work to a
 * scheduled job or a background task, or applies a big-text style and calls postNotification.
 * postNotification picks a channel, adds the cached carousel slide, sound and dismiss intent, and
 * posts under the numeric message id. Static maps and counters carry carousel positions, icon data
 * and pending job data between these calls and the tasks.
 */
package app.push3;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import ie.imobile.extremepush.api.model.Message;
import ie.imobile.extremepush.api.model.MessageAction;
import ie.imobile.extremepush.receivers.CoreBroadcastReceiver;
import ie.imobile.extremepush.ui.OnclickPushActivity;
import ie.imobile.extremepush.util.ImageHandlerJobService;

import app.push.Drawables;
import app.push.Ids;
import app.push.Layouts;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * This class handles a new incoming push notification
 */
public abstract class PushNotifier {

    /**
     * Tag passed to every Logger2 call in this class.
     */
    public static final String TAG = "x";

    /**
     * Current carousel slide per message id; postNotification wraps and stores it and
     * updateDeeplink reads it. postNotification unboxes the entry before writing, so a message id
     * with no entry throws inside its try and the notification goes out without the carousel view.
     */
    public static HashMap<String, Integer> carouselPositions = new HashMap<>();
    /**
     * Base64 icon data per message id; when present, postNotification decodes it for the carousel
     * icon view instead of using the app icon.
     */
    public static HashMap<String, String> iconBase64s = new HashMap<>();

    /**
     * Added to the message id to give each tap PendingIntent its own request code, and incremented
     * after each use so a later build doesn't reuse an earlier PendingIntent with its old extras.
     */
    public static int requestCode = 0;
    /**
     * Next JobScheduler id, starting at 1; each scheduled image job takes the current value and
     * increments it, and the same id keys pendingJobs.
     */
    public static int jobId = 1;
    /**
     * Builder and message data waiting for an image job, keyed by job id; created lazily, so it
     * stays null until the first image notification is scheduled on API 23 or above.
     */
    public static HashMap<Integer, NotificationData> pendingJobs;

    // New message entry point

    /**
     * This is the entry point for a new incoming push notification
     *
     * @param message
     * @param intent
     * @param context
     */
    public static void notifyMessage(final Message message, final Intent intent, final Context context) {

        // Check if Push Message has more than one image that needs to be loaded to enable carousel option
        if (message.data.containsKey("carouselImages")) {
            // If this is first appearance of carousel image, set position in carousel to 0
            if (!message.data.containsKey("carouselIndex")) {
                // Stored as a string because message data holds string values; an index already
                // present is left as it is.
                message.data.put("carouselIndex", "0");
            }

            // With an icon URL, SingleImageTask handles it first; otherwise loading starts at
            // index 0 with no image list, so loadCarouselImages reads the cache file.
            if (message.icon != null)
                new SingleImageTask(message.icon, message, null, context).execute();
            else
                loadCarouselImages(message, null, context, 0, null);

        }

        // Build std notification
        else {
            // Messages without carousel images are built at once and are never silenced from this
            // path.
            buildNotification(context, message, null, false);
        }
    }

    /**
     *
     * Builds the notification for a message and posts it, loading its images first if it has any
     *
     * @param message
     * @param intent
     * @param context
     */
    public static void buildNotification(Context context, Message message, Intent intent, boolean silent) {
        // Check if we have a notification to show to the user
        if (TextUtils.isEmpty(message.text) && TextUtils.isEmpty(message.title)) {
            // With both title and text empty, nothing is posted and no image work starts.
            return;
        }

        // Defaults to the app's launcher icon; replaced below only when the configured name
        // resolves to a resource.
        int iconId = context.getApplicationContext().getApplicationInfo().icon;
        Resources res = context.getResources();
        // -1 marks that no color resource was found, so setColor is skipped below.
        int color = -1;
        //Get And Render Small icon from XML
        if (PushPreferences.getIcon(context) != null) {
            // The configured name is looked up first as a drawable, then as a mipmap;
            // getIdentifier returns 0 when nothing matches.
            int newId = res.getIdentifier(PushPreferences.getIcon(context), "drawable", context.getPackageName());
            if (newId == 0) {
                newId = res.getIdentifier(PushPreferences.getIcon(context), "mipmap", context.getPackageName());
            }
            if (newId != 0) {
                iconId = newId;
            }
            // The same configured name is also looked up as a color resource, so the icon and its
            // tint share one name.
            int newColor = res.getIdentifier(PushPreferences.getIcon(context), "color", context.getPackageName());
            if (newColor != 0) {
                color = res.getColor(newColor);
            }
        }

        CharSequence title = "";
        if (!TextUtils.isEmpty(message.title)) {
            title = message.title;
        } else {
            // Without a message title, the app_name string becomes the title; if the lookup
            // throws, it is logged and the title stays empty.
            try {
                title = res.getText(res.getIdentifier(
                        "app_name", "string", context.getPackageName()));
            } catch (RuntimeException e) {
                Logger2.logException(TAG, e);
            }
        }

        // Build the notification
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, (String) null);
        // No channel is set here; on API 26 and above postNotification assigns one before
        // building.
        mBuilder.setSmallIcon(iconId);

        // Set push message as notification title
        mBuilder.setContentTitle(title);

        // Set Push message as notification text
        mBuilder.setContentText(message.text);
        mBuilder.setAutoCancel(true);

        // Apply custom color if it has been set
        if (color != -1) {
            mBuilder.setColor(color);
        }

        // Set open app intent
        Intent openAppIntent = new Intent(context, OnclickPushActivity.class);
        openAppIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);
        // Request code is the numeric message id plus requestCode, e.g. id "42" with requestCode 0
        // gives 42 and the next build gives 43. A non-numeric id makes parseInt throw, which ends
        // the whole build.
        PendingIntent pIntent = PendingIntent.getActivity(context, Integer.parseInt(message.id) + requestCode, openAppIntent, PendingIntent.FLAG_IMMUTABLE);
        requestCode++;
        mBuilder.setContentIntent(pIntent);
        // Create action buttons
        ArrayList<MessageAction> actions = message.actions;
        if (actions != null && !actions.isEmpty()) {
            for (MessageAction action : message.actions) {
                Intent actionIntent = new Intent(context, OnclickPushActivity.class);
                // The intent action joins message id and action id, e.g. "42" and "yes" give
                // "42yes", so each button gets its own PendingIntent although all share the
                // message id as request code.
                actionIntent.setAction(message.id + action.id);
                actionIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);
                actionIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked", action.id);
                // FLAG_CANCEL_CURRENT replaces any earlier intent with the same action, so the
                // button carries this message's extras.
                PendingIntent pendingActionIntent =
                        PendingIntent.getActivity(context, Integer.parseInt(message.id), actionIntent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                mBuilder.addAction(Drawables.xpush_no_image, action.title, pendingActionIntent);
            }
        }
        mBuilder.setAutoCancel(true);
        //Set Notification Priority
        if (message.data.containsKey("priority")) {
            try {
                // Priority arrives as a string, e.g. "1" becomes builder priority 1; a non-numeric
                // value is only logged and the builder default stays.
                int priority = Integer.parseInt(message.data.get("priority"));
                mBuilder.setPriority(priority);
            } catch (NumberFormatException e) {
                Logger2.logDebug(TAG, "Error parsing notification priority level");
            }

        }


        // Checks if there is an icon and start Background Service to load the bigPicture, otherwise, go straight to display notification
        if (message.icon != null || message.picture != null || message.data.containsKey("wearBackground")) {
            // On API 23 and above the builder is parked in pendingJobs under a new job id, and a
            // job needing any network is scheduled for ImageHandlerJobService.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int currentJobId = jobId++;
                if (pendingJobs == null)
                    pendingJobs = new HashMap<>();

                // Stored before scheduling so the job finds its data when it runs.
                pendingJobs.put(currentJobId, new NotificationData(mBuilder, message, intent, silent));
                JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

                JobInfo.Builder builder = new JobInfo.Builder(currentJobId,
                        new ComponentName(context, ImageHandlerJobService.class))
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY);
                scheduler.schedule(builder.build());
                // Posted right away with the content built so far; the message id is the
                // notification id, so any later post for this message replaces it.
                postNotification(mBuilder, message, context, silent);
            } else {
                // Below API 23 the same data goes to NotificationImageTask instead of a job, and
                // nothing is posted here.
                NotificationData notificationData = new NotificationData(mBuilder, message, intent, silent);
                new NotificationImageTask(notificationData, context).execute();
            }

        } else {
            // Without images, the expanded view shows the full message text.
            NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
            bigTextStyle.bigText(message.text);
            mBuilder.setStyle(bigTextStyle);

            // Apply the configured wear background, if any
            if (PushPreferences.getWearIcon(context) != null) {
                // The wear background name resolves like the small icon: drawable first, then
                // mipmap.
                int wearId = res.getIdentifier(PushPreferences.getWearIcon(context), "drawable", context.getPackageName());
                if (wearId == 0) {
                    wearId = res.getIdentifier(PushPreferences.getWearIcon(context), "mipmap", context.getPackageName());
                }
                if (wearId != 0) {
                    // decodeResource returns null when the resource can't be decoded as a bitmap;
                    // the wearable extender is then skipped.
                    Bitmap background = BitmapFactory.decodeResource(res, wearId);
                    if (background != null) {
                        NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender();
                        wearableExtender.setBackground(background);
                        mBuilder.extend(wearableExtender);
                    }
                }
            }
            postNotification(mBuilder, message, context, silent);
        }
    }

    /**
     * Launch the passed URL on the device using the appropriate handler
     *
     * @param url
     */
    public static void openUrl(Context context, String url) {
        // Any failure, such as no activity that can handle the URI, is logged and ignored.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.logDebug(TAG, "Unable to open URL");
        }
    }

    /**
     * Set alerts and post Notification
     *
     * @param mBuilder
     */
    public static void postNotification(NotificationCompat.Builder mBuilder, Message message, Context context, boolean silent) {
        // Notification channels are only available from API 26
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Priority is parsed again because channel choice needs it; a missing or unparsable
            // value leaves PRIORITY_DEFAULT.
            int priority = Notification.PRIORITY_DEFAULT;
            if (message.data.containsKey("priority")) {
                try {
                    priority = Integer.parseInt(message.data.get("priority"));
                } catch (NumberFormatException e) {
                    Logger2.logDebug(TAG, "Error parsing notification priority level");
                }
            }

            // With notification dots disabled, the badge count is set to 0.
            if (!PushPreferences.isNotificationDotsEnabled(context)) {
                mBuilder.setNumber(0);
            }
            // An empty ID means no channel has been chosen; channelExists decides below whether
            // the chosen one is used.
            String channelID = "";
            if (PushPreferences.isOwnNotificationChannel(context)) {
                // With app-owned channels, default priority uses the stored default channel and
                // any other priority uses the stored priority channel; both need
                // PushPreferences.isValid, otherwise the ID stays empty.
                if (priority == Notification.PRIORITY_DEFAULT && PushPreferences.isValid(context)) {
                    SharedPreferences dataPrefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                    channelID = dataPrefs.getString("SHARED_OWN_DEFAULT_CHANNEL", "");
                } else if (PushPreferences.isValid(context)){
                    SharedPreferences dataPrefs = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE);
                    channelID = dataPrefs.getString("SHARED_OWN_PRIORITY_CHANNEL", "");
                }
            } else if ((message.sound != null) && (!"".equals(message.sound))) {
                try {
                    if (PushPreferences.getNotificationSounds(context) != null) {
                        JSONObject sounds = new JSONObject(PushPreferences.getNotificationSounds(context));
                        // The sound name without its extension becomes the channel ID, e.g.
                        // "chime.mp3" gives "chime", or "chimepriority" with a non-default
                        // priority. A name missing from the configured sounds JSON clears it, and
                        // a name without a dot makes substring throw, which also clears it.
                        channelID = message.sound.substring(0, message.sound.lastIndexOf('.'));
                        if (sounds.has(channelID)) {
                            if (priority != Notification.PRIORITY_DEFAULT) {
                                channelID += "priority";
                            }
                        } else {
                            channelID = "";
                        }
                    }

                } catch (JSONException | StringIndexOutOfBoundsException e) {
                    channelID = "";
                }
            }
            // Fallback order: the chosen channel if it exists, then a built-in channel picked by
            // the dots setting and whether priority is PRIORITY_HIGH (1) or above.
            if (ChannelHelper.channelExists(context, channelID)) {
                mBuilder.setChannelId(channelID);
            } else if (PushPreferences.isNotificationDotsEnabled(context) && priority >= NotificationCompat.PRIORITY_HIGH) {
                mBuilder.setChannelId("xp_priority_channel");
            } else if (PushPreferences.isNotificationDotsEnabled(context)) {
                mBuilder.setChannelId("xp_default_channel");
            } else if (priority >= NotificationCompat.PRIORITY_HIGH) {
                mBuilder.setChannelId("xp_nd_priority_channel");
            } else {
                mBuilder.setChannelId("xp_nd_channel");
            }
        }
        // Alerts only on the first post, so a re-post under the same id updates without sound or
        // vibration again.
        mBuilder.setOnlyAlertOnce(true);

        // ------- Set carousel in background after run it once and check icons ---------
        Notification mNotification = mBuilder.build();
        if (message.data.containsKey("carouselImages")) {
            try {
                // The cache file holds one JSON object keyed by message id, each value mapping
                // slide indexes "0", "1", ... to Base64 image data.
                JSONObject imagesList = readJsonFile(context.getFilesDir().getPath().toString() + "ie.imobile.extremepush.CAROUSEL_IMAGES.json");

                int currentIndex = carouselPositions.get(message.id);
                JSONObject msgImages = imagesList.getJSONObject(message.id);
                // Wraps the stored position, e.g. with 3 slides -1 becomes 2 and 3 becomes 0, then
                // stores it back so updateDeeplink sees the same slide.
                if (currentIndex < 0)
                    currentIndex = msgImages.names().length() - 1;
                if (currentIndex >= msgImages.names().length())
                    currentIndex = 0;
                carouselPositions.put(message.id, currentIndex);

                // Custom expanded layout showing the current slide, title, text and icon.
                RemoteViews contentView = new RemoteViews(context.getApplicationContext().getPackageName(), Layouts.xpush_sample_notification_layout);
                byte[] imageBytes = Base64.decode(msgImages.getString("" + currentIndex).getBytes(), Base64.DEFAULT);
                new BitmapFactory.Options().inPreferredConfig = Bitmap.Config.ALPHA_8;
                contentView.setImageViewBitmap(Ids.bigPicImage, BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length));


                contentView.setTextViewText(Ids.notificationTitle, message.title);
                contentView.setTextViewText(Ids.notificationText, message.text);
                if (iconBase64s.containsKey(message.id)) {
                    // Icon comes from iconBase64s when present, otherwise from the app icon
                    // resource.
                    byte[] iconBytes = Base64.decode(iconBase64s.get(message.id), Base64.NO_WRAP);
                    contentView.setImageViewBitmap(Ids.iconview, BitmapFactory.decodeByteArray(iconBytes, 0, iconBytes.length));
                } else
                    contentView.setImageViewResource(Ids.iconview, context.getApplicationContext().getApplicationInfo().icon);

                // Set on the built Notification, after build, so it replaces the builder's
                // expanded view.
                mNotification.bigContentView = contentView;
            } catch (Exception e) {
                // The notification is posted without the carousel view
            }

        }
        //------------------------------

        //Check if message should be silenced
        if (!silent) {
            //Set notification sound
            if (message.sound == null || message.sound.equals("") || message.sound.equals("default"))
                mNotification.defaults |= Notification.DEFAULT_SOUND;
            else {
                if (!message.sound.equals("silent")) {
                    int dot = message.sound.lastIndexOf('.');
                    String tSound = dot >= 0 ? message.sound.substring(0, dot) : message.sound;
                    mNotification.sound = Uri.parse(new StringBuilder("android.resource://")
                            .append(context.getPackageName()).append("/raw/").append(tSound)
                            .toString());
                }
            }
        }

        // Set a receiver to listen for the user dismissing the notification
        Intent userDismissedIntent = new Intent(context, CoreBroadcastReceiver.class);
        // Dismissing the notification sends a broadcast carrying the message to
        // CoreBroadcastReceiver, with the message id as request code.
        userDismissedIntent.setAction("ie.imobile.extremepush.NOTIFICATION_CLEARED");
        userDismissedIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message);
        mNotification.deleteIntent =
                PendingIntent.getBroadcast(context, Integer.parseInt(message.id), userDismissedIntent, PendingIntent.FLAG_IMMUTABLE);

        // Post the notification
        NotificationManagerCompat mNotificationManager = NotificationManagerCompat.from(context);
        // The numeric message id is the notification id, so posting the same message again
        // replaces the earlier notification.
        mNotificationManager.notify(Integer.parseInt(message.id), mNotification);
    }

    /**
     * index counts through the carouselImages array: each call starts one ImageCacheTask for one
     * entry, passing it the image object built so far, and a call with index at or past the array
     * length builds the notification instead.
     */
    public static void loadCarouselImages(Message message, Intent intent, Context context, int index, JSONObject imagesList) {
        try {
            JSONObject msgImages;
            // A null imagesList means start from the cache file; readJsonFile returns an empty
            // object when the file is missing or unreadable.
            if (imagesList == null) {
                msgImages = readJsonFile(context.getFilesDir().getPath().toString() + "ie.imobile.extremepush.CAROUSEL_IMAGES.json");
            } else {
                msgImages = imagesList;
            }
            File file = new File(context.getFilesDir().getPath().toString() + "ie.imobile.extremepush.CAROUSEL_IMAGES.json");
            // Created up front so the output stream below has a file to open.
            if (!file.exists()) {
                file.createNewFile();
            }
            //Retrieve the JSON Array with images

            JSONArray imagesUrls = new JSONArray(message.data.get("carouselImages"));
            // Load the next image, or build the notification once all are loaded
            if (index < imagesUrls.length()) {
                // Opening the stream truncates the cache file at once, before the task runs; the
                // stream is handed to ImageCacheTask.
                FileOutputStream fos = new FileOutputStream(file);
                // Each array entry is an object whose "image" field is the URL handed to the task.
                JSONObject image = imagesUrls.getJSONObject(index);
                new ImageCacheTask(image.getString("image"), message, index, msgImages, imagesUrls, intent, context, fos).execute();
            } else {
                buildNotification(context, message, intent, false);
            }
        } catch (JSONException e) {
            // On a JSON or file error the stack trace is printed and no notification is built.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Open the json object from the file
     *
     * @param filePath
     * @return
     */
    public static JSONObject readJsonFile(String filePath) {
        // An empty object is returned when the file is missing or its content isn't valid JSON, so
        // callers never get null.
        JSONObject jsonRes = new JSONObject();
        File file = new File(filePath);
        if (file.exists()) {
            FileInputStream inputStream = null;
            StringBuilder stringBuilder = new StringBuilder();
            try {
                inputStream = new FileInputStream(file);

                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";

                // Lines are appended without their line breaks.
                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);

                }
            } catch (Exception e) {

                // A read error is logged and whatever was read so far is still parsed.
                Logger2.logInfo(TAG, "error reading json from file");
            } finally {
                // Close the readers
                if (inputStream != null) {
                    try {
                        // Closing the file stream suffices; the readers wrap it and hold no other
                        // resource.
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
            }
            String ret = stringBuilder.toString();
            try {
                jsonRes = new JSONObject(ret);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return jsonRes;
    }

    /**
     * Returns new Message object with deeplink being from carousel index position.
     *
     * @param message
     * @return
     */
    public static Message updateDeeplink(Message message) {
        // Takes the deeplink of the current slide, wrapping the stored position as
        // postNotification does; the message is changed in place and returned. With no stored
        // position, or a JSON error such as an entry without "deeplink", the deeplink is left
        // unchanged.
        try {
            JSONArray imagesUrls = new JSONArray(message.data.get("carouselImages"));
            if (carouselPositions.containsKey(message.id)) {
                int currentPos = carouselPositions.get(message.id);
                if (currentPos < 0)
                    currentPos = (imagesUrls.length() - 1);
                currentPos = currentPos >= imagesUrls.length() ? 0 : currentPos;
                JSONObject messageImage = imagesUrls.getJSONObject(currentPos);
                String deeplink = messageImage.getString("deeplink");
                message.deeplink = deeplink;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return message;
    }
}
