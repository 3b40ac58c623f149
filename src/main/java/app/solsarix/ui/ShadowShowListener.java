/*
 * Animation listener for the shadow fade-in that sets the shadow view VISIBLE as the animation
 * starts, so the fade runs on a shown view; end and repeat do nothing.
 */
package app.solsarix.ui;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.ui.solsarix.SolsaRixFragment;

public class ShadowShowListener implements Animation.AnimationListener {

  public final SolsaRixFragment fragment;

  public ShadowShowListener(SolsaRixFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAnimationStart(Animation animation) {
    fragment.vShadowView.setVisibility(View.VISIBLE);
  }

  @Override public void onAnimationEnd(Animation animation) {

  }

  @Override public void onAnimationRepeat(Animation animation) {

  }
}
