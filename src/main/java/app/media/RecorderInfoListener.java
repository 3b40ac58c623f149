/*
 * Recorder info handler that reacts only to the maximum-duration-reached event, stopping the
 * recording through the audio object with an EnterMessageCallback. Every other info code, and the
 * extra value, is ignored.
 */
package app.media;

import android.media.MediaRecorder;

import app.core.log.Logger2;

public final class RecorderInfoListener implements MediaRecorder.OnInfoListener {
  public final AudioRecorderPlayer audio;

  public RecorderInfoListener(AudioRecorderPlayer audio) {
    this.audio = audio;
  }

  @Override
  public final void onInfo(MediaRecorder mr, int what, int extra) {
    AudioRecorderPlayer audio = this.audio;
    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
      Logger2.debug("LPAudioUtils", "onInfo: maximum recoding time reached. Stop the recording and call the callback", null);
      audio.stopRecording(new EnterMessageCallback(audio));
    }
  }
}
