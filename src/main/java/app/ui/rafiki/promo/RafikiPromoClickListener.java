/*
 * Click listener that calls popToHome on the fragment's contentListener, cast to BaseNavActivity,
 * so that listener must be of that type.
 */
package app.ui.rafiki.promo;

import android.view.View;

import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.more.rafiki_promo.RafikiPromoFragment;

public final class RafikiPromoClickListener implements View.OnClickListener {
  public final RafikiPromoFragment fragment;

  public RafikiPromoClickListener(RafikiPromoFragment fragment) {
    this.fragment = fragment;
  }

  @Override public final void onClick(View view) {
    ((BaseNavActivity) fragment.contentListener).popToHome();
  }
}
