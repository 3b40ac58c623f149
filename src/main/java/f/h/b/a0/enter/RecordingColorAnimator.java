/*
 * Animator update listener that pulses the recording indicator by tinting it holo red light, using
 * the animated Float as an opacity factor.
 */
package f.h.b.a0.enter;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

public final class RecordingColorAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final AmsEnterMessage messageView;

    public RecordingColorAnimator(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (messageView.recordingIndicator != null) {
            int baseColor = messageView.getResources().getColor(android.R.color.holo_red_light);
            float opacity = (Float) animation.getAnimatedValue();
            // Only the alpha is scaled: for example, base alpha 255 at a factor of 0.5 gives
            // 127.5, which rounds to 128, while red, green and blue are unchanged.
            int alpha = Math.round(Color.alpha(baseColor) * opacity);
            int red = Color.red(baseColor);
            int green = Color.green(baseColor);
            int blue = Color.blue(baseColor);
            messageView.recordingIndicator.setColorFilter(Color.argb(alpha, red, green, blue), PorterDuff.Mode.SRC_IN);
            // At exactly 0 the filter is removed instead of being left fully transparent.
            if (opacity == 0) {
                messageView.recordingIndicator.setColorFilter(null);
            }
        }
    }
}
