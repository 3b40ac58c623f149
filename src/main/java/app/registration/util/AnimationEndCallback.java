package app.registration.util;

import android.view.animation.Animation;

/**
 * Animation listener whose start and end handlers default to no-ops.
 */
public interface AnimationEndCallback extends Animation.AnimationListener {
}
