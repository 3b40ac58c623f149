/*
 * Animation listener for the shadow fade-out; its only work is setting the shadow view to GONE
 * when the animation starts, and the end and repeat callbacks do nothing.
 */
package app.solsarix.ui;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.ui.solsarix.SolsaRixFragment;

public class ShadowHideListener implements Animation.AnimationListener {
  public final SolsaRixFragment fragment;

  public ShadowHideListener(SolsaRixFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onAnimationStart(Animation animation) {
    fragment.vShadowView.setVisibility(View.GONE);
  }

  @Override public void onAnimationEnd(Animation animation) {

  }

  @Override public void onAnimationRepeat(Animation animation) {

  }
}
