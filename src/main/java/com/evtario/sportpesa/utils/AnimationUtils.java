/*
 * Animates views by changing their layout height frame by frame, and turns views to a fixed angle.
 * expand measures the wrapped height first, makes the view visible at 1 pixel high, then raises
 * the height with interpolated time until it hands sizing back to WRAP_CONTENT. collapse runs the
 * reverse from the last measured height and sets the view to GONE on the final frame. Both change
 * the view's existing LayoutParams, so the view must already have them.
 */
package com.evtario.sportpesa.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class AnimationUtils {

    private AnimationUtils() {
        throw new IllegalStateException("AnimationUtils class");
    }

    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        final int targetHeight = v.getMeasuredHeight();

        // The height is set before the view turns visible so that it appears at 1 pixel instead of
        // at its full size.
        v.getLayoutParams().height = 1;
        v.setVisibility(View.VISIBLE);
        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the height goes back to WRAP_CONTENT so later content changes
                // still resize the view; before that, e.g. a target of 300 px at time 0.5 gives
                // 150 px.
                v.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        anim.setDuration((int) (targetHeight / v.getContext().getResources().getDisplayMetrics().density));
        // The duration is the height in dp, e.g. 300 px at density 2.0 gives 150 ms; a zero height
        // gives a zero-length animation.
        v.startAnimation(anim);
    }

    public static void collapse(final View v) {
        // Reads the height from the last measure pass, so the view should already have been laid
        // out before it is collapsed.
        final int initialHeight = v.getMeasuredHeight();

        Animation anim = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The final frame hides the view instead of writing a height of 0; expand later
                // overwrites whatever height is left.
                if (interpolatedTime == 1) {
                    v.setVisibility(View.GONE);
                } else {
                    v.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    v.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        anim.setDuration((int) (initialHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(anim);
    }

    /**
     * Animates to the absolute angle of 180 degrees over 300 ms, so repeated calls do not keep
     * turning the view; rotate0 brings it back to 0.
     */
    public static void rotate180(View view) {
        view.animate().rotation(180).setDuration(300).start();
    }

    public static void rotate0(View view) {
        view.animate().rotation(0).setDuration(300).start();
    }

}
