/*
 * Prepared handler that starts playback only when the prepared player is still the audio object's
 * current player, so a player that was replaced while preparing is left untouched. In that case it
 * calls pauseExternalAudio and starts playback. It then registers the headset receiver for the
 * becoming-noisy broadcast. Last, it passes the track id and the duration to the listener stored
 * under the current player's key.
 */
package app.media;

import android.content.IntentFilter;
import android.media.MediaPlayer;

import app.core.Infra;
import app.core.log.Logger2;

public final class PlaybackStartListener implements MediaPlayer.OnPreparedListener {
  public final AudioRecorderPlayer audio;
  public final String trackId;

  public PlaybackStartListener(AudioRecorderPlayer audio, String trackId) {
    this.audio = audio;
    this.trackId = trackId;
  }

  @Override
  public final void onPrepared(MediaPlayer mediaPlayer) {
    AudioRecorderPlayer audio = this.audio;
    String trackId = this.trackId;
    if (audio.player == mediaPlayer) {
      audio.pauseExternalAudio();
      mediaPlayer.start();

      Logger2.debug("LPAudioUtils", "onPrepared: Registering to detect unplugged headset", null);
      Infra.instance.context.registerReceiver(audio.headsetReceiver, new IntentFilter("android.media.AUDIO_BECOMING_NOISY"));

      AudioRecorderPlayer.PlaybackListener playbackListener = audio.players.get(audio.player.key);
      if (playbackListener != null) {
        playbackListener.onStarted(trackId, mediaPlayer.getDuration());
      }
    }
  }
}
