/*
 * Closes the filter panel on the UI thread: hides the filter list, fades the shadow view out over
 * 500 ms on an accelerating curve, and marks the filter closed.
 */
package app.solsarix.ui;

import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.evtario.sportpesa.ui.solsarix.SolsaRixFragment;

import app.util.view.ViewUtils;

public final class FadeOutShadowTask implements Runnable {

  public final SolsaRixFragment fragment;

  public FadeOutShadowTask(SolsaRixFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    // Hide the filter list
    ViewUtils.hide(fragment.rvfilter);

    // Fade-out animation for the shadow
    Animation fadeOut = new AlphaAnimation(1, 0);
    fadeOut.setInterpolator(new AccelerateInterpolator());
    fadeOut.setDuration(500);

    fragment.vShadowView.setAnimation(fadeOut);
    fadeOut.setAnimationListener(new ShadowHideListener(fragment));
    fadeOut.start();

    // FilterFadeInListener reads this flag on its next call, so clearing it makes that call open
    // the panel again.
    fragment.filterOpen = false;
  }
}
