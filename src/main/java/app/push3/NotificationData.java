/*
 * Bundles a notification builder with its message, intent and replace flag, so
 * NotificationImageTask can finish and post the notification after its images load.
 */
package app.push3;

import androidx.core.app.NotificationCompat;
import android.content.Intent;

import ie.imobile.extremepush.api.model.Message;

public class NotificationData {
	public static final String TAG = "i";

	public NotificationCompat.Builder builder;
	public Message message;
	public Intent intent;
	public boolean replaceExisting;

	public NotificationData(NotificationCompat.Builder builder, Message message, Intent intent, boolean replaceExisting) {
		this.builder = builder;
		this.message = message;
		this.intent = intent;
		this.replaceExisting = replaceExisting;
	}



}
