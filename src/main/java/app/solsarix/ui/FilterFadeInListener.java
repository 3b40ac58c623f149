/*
 * Toggles the filter panel whenever an animation it listens to ends, with the fragment's
 * filterOpen flag as shared state. An open panel is closed by posting FadeOutShadowTask to the
 * activity's UI thread. A closed panel is opened here by showing the filter list and fading the
 * shadow in over 500 ms on a decelerating curve.
 */
package app.solsarix.ui;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;

import com.evtario.sportpesa.ui.solsarix.SolsaRixFragment;

import app.util.view.ViewUtils;

public class FilterFadeInListener implements Animation.AnimationListener {

  public final SolsaRixFragment fragment;

  public FilterFadeInListener(SolsaRixFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAnimationEnd(Animation animation) {
    // With no activity attached the close is skipped and filterOpen stays true, so the panel stays
    // open.
    if (fragment.filterOpen) {
      if (fragment.getActivity() != null) {
        fragment.getActivity().runOnUiThread(new FadeOutShadowTask(fragment));
      }
    } else {
      // Show the filter list
      ViewUtils.show(fragment.rvfilter);

      // Fade-in animation for the shadow
      Animation fadeIn = new AlphaAnimation(0, 1);
      fadeIn.setInterpolator(new DecelerateInterpolator());
      fadeIn.setDuration(500);

      fragment.vShadowView.setAnimation(fadeIn);
      fadeIn.setAnimationListener(new ShadowShowListener(fragment));
      fadeIn.start();

      fragment.filterOpen = true;
    }
  }

  @Override public void onAnimationStart(Animation animation) {

  }

  @Override public void onAnimationRepeat(Animation animation) {

  }
}
