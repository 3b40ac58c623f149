/*
 * Moves an AudioPlayer's seek bar on each animator frame, so the bar tracks playback through the
 * animation.
 */
package app.chat.agent.bubble;

import android.animation.ValueAnimator;

public final class VoiceProgressListener implements ValueAnimator.AnimatorUpdateListener {
  public final AudioPlayer voiceHolder;

  public VoiceProgressListener(AudioPlayer voiceHolder) {
    this.voiceHolder = voiceHolder;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // The animator must produce Integer values, because the value is cast to int.
    int progress = (int) valueAnimator.getAnimatedValue();
    this.voiceHolder.seekBar.setProgress(progress);
  }
}
