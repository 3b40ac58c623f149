/*
 * On headphone unplug, stops every preview the recorder's previewTracker holds, then the
 * recorder's own playback, notifying its listener if playing.
 */
package app.media;

import com.evdedex.infra.utils.DetectHeadsetUnpluggedBroadcastReceiver;

public class HeadsetUnpluggedReceiver extends DetectHeadsetUnpluggedBroadcastReceiver {
    public final AudioRecorderPlayer player;

    public HeadsetUnpluggedReceiver(AudioRecorderPlayer player) {
        super();
        this.player = player;
    }

    @Override
    public void onHeadsetUnplugged() {
        player.previewTracker.stopAllPlaying();
        player.stopPlaybackIfPlaying();
    }
}
