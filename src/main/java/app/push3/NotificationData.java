package app.push3;

import android.content.Intent;

import ie.imobile.extremepush.api.model.Message;

/**
 * Holds what NotificationImageTask needs to finish and post one notification.
 */
public class NotificationData {
	public static final String TAG = "i";

	public d.h.e.p builder;
	public Message message;
	public Intent intent;
	public boolean replaceExisting;

	public NotificationData(d.h.e.p builder, Message message, Intent intent, boolean replaceExisting) {
		this.builder = builder;
		this.message = message;
		this.intent = intent;
		this.replaceExisting = replaceExisting;
	}



}
