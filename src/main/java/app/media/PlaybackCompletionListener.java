/*
 * Completion handler for a keyed player. It takes that player's listener out of audio.players. If
 * the finished player is the current one, it releases that player and logs. Then it calls
 * onFinished(true, id) on the removed listener. The id is the player's path when it was current,
 * and otherwise the trackId given at construction.
 */
package app.media;

import android.media.MediaPlayer;

import app.util.misc.AppUtils;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
  public final AudioRecorderPlayer audio;
  public final String trackId;

  public PlaybackCompletionListener(AudioRecorderPlayer audio, String trackId) {
    this.audio = audio;
    this.trackId = trackId;
  }

  @Override
  public final void onCompletion(MediaPlayer mediaPlayer) {
    AudioRecorderPlayer audio = this.audio;
    String trackId = this.trackId;
    // A player that is not a KeyedMediaPlayer is ignored entirely.
    if (mediaPlayer instanceof KeyedMediaPlayer) {
      KeyedMediaPlayer trackPlayer = (KeyedMediaPlayer) mediaPlayer;
      AudioRecorderPlayer.PlaybackListener playbackListener = audio.players.remove(trackPlayer.key);
      if (trackPlayer == audio.player) {
        audio.releasePlayer();
        trackId = trackPlayer.path;
        AppUtils.logConcat("Playback completed: ", trackId, "LPAudioUtils");
      }
      if (playbackListener != null) {
        playbackListener.onFinished(true, trackId);
      }
    }
  }
}
