package com.evdedex.infra.messaging_ui.utils;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.core.log.Logger2;
import app.messaging.ControllerHolder;
import app.messaging.ConversationController;

/**
 * Runs while the conversation screen waits for another app (camera, gallery, document picker), so
 * the conversation's connection stays in the foreground meanwhile. When the user removes the task
 * instead of coming back, the conversation of the brand ("bundle_brand_id") goes to the background.
 * The screen stops this service when it resumes.
 */
public class ConversationInBackgroundService extends Service {

    public static final String TAG = "ConversationInBackgroundService";

    public String brandId;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            brandId = intent.getStringExtra("bundle_brand_id");
        }
        Logger2.debug(TAG, "onStartCommand: brand " + brandId);
        return START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        ConversationController controller = ControllerHolder.getInstance().conversationController;
        if (brandId != null && controller != null) {
            controller.moveToBackground(brandId, 0);
        }
        stopSelf();
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
