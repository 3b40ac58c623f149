package com.evdedex.infra.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

/**
 * Receives the system's "audio becoming noisy" broadcast (headset unplugged) and calls
 * onHeadsetUnplugged.
 */
public abstract class DetectHeadsetUnpluggedBroadcastReceiver extends BroadcastReceiver {

    public abstract void onHeadsetUnplugged();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction())) {
            onHeadsetUnplugged();
        }
    }
}
