/*
 * Animator update listener for replay: on each frame it sets replayProgress to the animator's
 * Integer value and timeText to the elapsed play time formatted by DateUtils2. The animator must
 * produce Integer values, or the cast fails.
 */
package f.h.b.a0.enter;

import android.animation.ValueAnimator;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import app.media.DateUtils2;

public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final AmsEnterMessage messageView;

    public ProgressAnimationListener(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        messageView.replayProgress.setProgress((Integer) animation.getAnimatedValue());
        messageView.timeText.setText(DateUtils2.formatDuration(animation.getCurrentPlayTime()));
    }
}
