/*
 * Static no-op start and end handlers that take the callback first; each ignores both arguments
 * and returns at once.
 */
package app.registration.util;

import android.view.animation.Animation;

/**
 * Default no-op handlers for {@link AnimationEndCallback}.
 */
public abstract class AnimationListeners {

    public static void onAnimationStart(final AnimationEndCallback animationCallback, Animation animation) {
    }

    public static void onAnimationEnd(final AnimationEndCallback animationCallback, Animation animation) {
    }
}
