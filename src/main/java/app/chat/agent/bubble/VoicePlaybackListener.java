/*
 * Resets an AudioPlayer when playback finishes. It is removed from its controller and marked not
 * playing, whether or not playback succeeded. Start events are ignored.
 */
package app.chat.agent.bubble;

import app.core.log.Logger2;
import app.media.AudioRecorderPlayer;

public class VoicePlaybackListener implements AudioRecorderPlayer.PlaybackListener {
  private static final String TAG = "AmsConsumerVoiceViewHolder";

  public final AudioPlayer voiceHolder;

  public VoicePlaybackListener(AudioPlayer holder) {
    this.voiceHolder = holder;
  }

  @Override public void onStarted(String path, int duration) {

  }

  @Override public void onFinished(boolean successfully, String path) {
    Logger2.w(TAG, "onPlaybackCompleted: audio playback reached end of file");
    this.voiceHolder.controller.remove(this.voiceHolder);
    this.voiceHolder.setPlaying(false);
  }
}
