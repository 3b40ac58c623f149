/*
 * Finishes a push notification once its images are fetched. The constructor copies the builder,
 * message, intent and replace flag out of a NotificationData. doInBackground downloads the icon,
 * picture and wear background into fields. onPostExecute then decorates the builder with whatever
 * arrived on the main thread and hands it to PushNotifier.postNotification. On Android 6.0 and
 * later it posts nothing unless a notification whose id equals the message id is still showing.
 */
package app.push3;

import androidx.core.app.NotificationCompat;
import android.annotation.TargetApi;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import ie.imobile.extremepush.api.model.Message;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class NotificationImageTask extends AsyncTask<Void, Void, Bitmap> {

    public NotificationCompat.Builder builder;
    public Bitmap iconBitmap;
    public Bitmap pictureBitmap;
    public Bitmap wearBitmap;
    public Message message;
    /**
     * Weak, so a pending download doesn't hold the context; on 6.0 and later a cleared reference
     * means nothing is posted.
     */
    public WeakReference<Context> contextRef;
    public Intent intent;
    public boolean replaceExisting;

    public NotificationImageTask(NotificationData notificationData, Context context) {
        this.builder = notificationData.builder;
        this.message = notificationData.message;
        this.contextRef = new WeakReference<>(context);
        this.intent = notificationData.intent;
        this.replaceExisting = notificationData.replaceExisting;
    }

    public final Bitmap downloadBitmap(String url) {
        // An empty or null URL returns null without a network call, and so does an IOException.
        // decodeStream also gives null for data that isn't an image.
        if (!TextUtils.isEmpty(url)) {
            try {
                URL remoteUrl = new URL(url);
                HttpURLConnection connection=
                        (HttpURLConnection) FirebasePerfUrlConnection.instrument(remoteUrl.openConnection());
                connection.setDoInput(true);
                connection.connect();

                return BitmapFactory.decodeStream(connection.getInputStream());
            } catch (IOException e) {
                Logger2.logException(NotificationData.TAG, e);
                return null;
            }
        }

        return null;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {

        iconBitmap = downloadBitmap(message.icon);

        pictureBitmap = downloadBitmap(message.picture);

        wearBitmap = downloadBitmap(message.data.get("wearBackground"));

        // Results travel through the three fields, so the value passed to onPostExecute is always
        // null.
        return null;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            // only update the notification while it is still shown

            if (this.contextRef == null) {
                return;
            }

            boolean vFoundActiveId = false;

            Context vContext = this.contextRef.get();

            try {
                // A missing context or service throws NullPointerException here, which leaves
                // vFoundActiveId false and stops the update.
                NotificationManager vSystemService = vContext.getSystemService(NotificationManager.class);
                StatusBarNotification[] vActiveNotification = vSystemService.getActiveNotifications();

                for (StatusBarNotification vNotification : vActiveNotification) {
                    // Ids are compared as integers, so message.id must parse as one for a match.
                    if (vNotification.getId() == Integer.parseInt(message.id)) {
                        vFoundActiveId = true;
                        break;
                    }
                }
            } catch (NullPointerException exception) {
                ;
            }

            if (!vFoundActiveId) {
                return;
            }
        }

        if (iconBitmap != null) {
            builder.setLargeIcon(iconBitmap);
        }

        // A downloaded picture gives a big-picture style with the text as summary; otherwise the
        // full text is shown as expanded big text.
        if (pictureBitmap != null) {
            NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();

            bigPictureStyle.bigPicture(pictureBitmap);
            bigPictureStyle.setSummaryText(this.message.text);

            builder.setStyle(bigPictureStyle);
        } else {
            NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();
            bigText.bigText(this.message.text);
            builder.setStyle(bigText);

        }

        if (wearBitmap != null) {

            // The wear background goes in a WearableExtender added to the same builder.
            NotificationCompat.WearableExtender vPage = new NotificationCompat.WearableExtender();
            vPage.setBackground(wearBitmap);

            builder.extend(vPage);

        }

        PushNotifier.postNotification(builder, message, contextRef.get(), replaceExisting);

    }

}
