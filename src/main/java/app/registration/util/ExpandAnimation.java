package app.registration.util;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Expands a view's height up to the target height and lets it wrap its content when done.
 */
public final class ExpandAnimation extends Animation {

    public final View view;
    public final int targetHeight;

    /**
     * @param view          the view which to animate upon
     * @param targetHeight  the height to expand to
     */
    public ExpandAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // At the final frame the height switches to WRAP_CONTENT, so later content changes still
        // resize the view. Before that it is a fraction of the target, e.g. 0.5 of 200 px gives
        // 100.
        view.getLayoutParams().height = interpolatedTime == 1
                ? ViewGroup.LayoutParams.WRAP_CONTENT
                : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        // True because the height changes on every frame.
        return true;
    }
}
