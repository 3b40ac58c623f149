/*
 * Animation listener for the quick deposit fragment that makes rlAnimation visible only once the
 * animation ends. The start and repeat callbacks do nothing, so the view keeps its prior state
 * while the animation runs.
 */
package app.jalvedor.ui;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.ui.jalvedor.QuickDepositFragment;

public class QuickDepositAnimationListener implements Animation.AnimationListener{

    public final QuickDepositFragment fragment;

    public QuickDepositAnimationListener(QuickDepositFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.rlAnimation.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
