/*
 * Holds the notification channels that pushes are posted on. createChannels registers four
 * channels under the app's label, pairing default and high importance with dots shown or hidden.
 * channelExists asks the system whether a given id was registered.
 */
package app.push3;

import android.annotation.TargetApi;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

/**
 * The notification channels pushes are posted on (API 26+): with notification dots
 * (xp_default_channel, xp_priority_channel) and without (xp_nd_channel, xp_nd_priority_channel).
 */
public abstract class ChannelHelper {

    public static boolean channelExists(Context context, String channelId) {
        // Channels do not exist below API 26, so the check is false there, and also for a null or
        // empty id.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || TextUtils.isEmpty(channelId)) {
            return false;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // A missing NotificationManager counts as no channel.
        return manager != null && manager.getNotificationChannel(channelId) != null;
    }

    @TargetApi(Build.VERSION_CODES.O)
    public static void createChannels(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        // All four channels use the app's label as their name; only importance and the dot setting
        // tell them apart.
        CharSequence name = context.getApplicationInfo().loadLabel(context.getPackageManager());
        // Creating an existing id again does not reset the importance the user set for it, so
        // calling this on every start is harmless.
        manager.createNotificationChannel(channel("xp_default_channel", name, NotificationManager.IMPORTANCE_DEFAULT, true));
        manager.createNotificationChannel(channel("xp_priority_channel", name, NotificationManager.IMPORTANCE_HIGH, true));
        manager.createNotificationChannel(channel("xp_nd_channel", name, NotificationManager.IMPORTANCE_DEFAULT, false));
        manager.createNotificationChannel(channel("xp_nd_priority_channel", name, NotificationManager.IMPORTANCE_HIGH, false));
    }

    @TargetApi(Build.VERSION_CODES.O)
    private static NotificationChannel channel(String id, CharSequence name, int importance, boolean dots) {
        NotificationChannel channel = new NotificationChannel(id, name, importance);
        // Controls whether notifications on this channel show a dot on the launcher icon.
        channel.setShowBadge(dots);
        return channel;
    }
}
