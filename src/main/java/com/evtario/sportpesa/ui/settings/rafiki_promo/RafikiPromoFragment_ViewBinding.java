/*
 * Attaches RafikiPromoFragment's toolbar and web-view container from the source view after the
 * base class has bound its own views. unbind reverses this: it clears both fields first and then
 * lets the base class clear its own.
 */
package com.evtario.sportpesa.ui.settings.rafiki_promo;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragment_ViewBinding;

public class RafikiPromoFragment_ViewBinding extends BaseRViewFragment_ViewBinding {
  private RafikiPromoFragment target;

  public RafikiPromoFragment_ViewBinding(RafikiPromoFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_rafiki, "field 'toolbar'", Toolbar.class);
    target.flWebView = Utils.findRequiredViewAsType(source, R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RafikiPromoFragment target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.flWebView = null;

    super.unbind();
  }
}
