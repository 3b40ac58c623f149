package app.registration.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Collapses a view's height down from the initial height and hides it when done.
 */
public final class CollapseAnimation extends Animation {

    public final View view;
    public final int initialHeight;

    /**
     * @param view          the view which to animate upon
     * @param initialHeight the height to collapse from
     */
    public CollapseAnimation(View view, int initialHeight) {
        this.view = view;
        this.initialHeight = initialHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // At the final frame the view is set GONE instead of to height 0. Earlier frames shrink
        // it, e.g. 0.25 of 200 px gives 200 - 50 = 150.
        if (interpolatedTime == 1) {
            view.setVisibility(View.GONE);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = initialHeight - (int) (initialHeight * interpolatedTime);
            view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        // Required because the view's bounds shrink on each frame.
        return true;
    }
}
