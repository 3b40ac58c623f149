/*
 * Fills an AudioPlayer's duration label from an asynchronous duration lookup.
 */
package app.chat.agent.bubble;

import android.view.View;

import app.core.Callback2;
import app.core.log.Logger2;
import app.media.DateUtils2;

public class VoiceDurationCallback implements Callback2 {
  private static final String TAG = "AmsConsumerVoiceViewHolder";

  public final AudioPlayer voiceHolder;

  public VoiceDurationCallback(AudioPlayer holder) {
    this.voiceHolder = holder;
  }

  @Override public void onSuccess(Object result) {
    // The result must be an Integer of milliseconds; it is unboxed after the cast and formatted by
    // DateUtils2.
    int ms = (int) result;
    Logger2.i(TAG, "onSuccess: set the duration string from milliseconds: " + ms);
    this.voiceHolder.durationView.setVisibility(View.VISIBLE);
    this.voiceHolder.durationView.setText(DateUtils2.formatDuration(ms));
  }

  @Override public void onError(Throwable error) {
    // On failure the label reads 00:00, but unlike onSuccess its visibility is left unchanged.
    Logger2.e(TAG, "onError: error getting the voice file duration. Set 00:00", (Exception) error);
    this.voiceHolder.durationView.setText("00:00");
  }
}
