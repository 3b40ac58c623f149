/*
 * Animation listener for the help dialog that makes the dialog's animation container and tab row
 * visible once the animation ends; start and repeat events do nothing.
 */
package app.prisatia.jp2020.widget;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.ui.prisatia.jp2020.JPHelpDialogFragment;

public class HelpAnimationListener implements Animation.AnimationListener {
    public final JPHelpDialogFragment fragment;

    public HelpAnimationListener(JPHelpDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Both views appear only after the final frame.
        fragment.rlAnimation.setVisibility(View.VISIBLE);
        fragment.rlTabs.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
