/*
 * Binds TCActivity's toolbar and WebView after the base activity bindings. unbind clears the two
 * fields and then the base bindings, and it may run only once.
 */
package com.evtario.sportpesa.ui.settings;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseActivity_ViewBinding;

public class TCActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TCActivity target;

  public TCActivity_ViewBinding(TCActivity target) {
    // The one-argument form searches the window's whole decor view, so both ids must be in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public TCActivity_ViewBinding(TCActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_term_and_conditions, "field 'toolbar'", Toolbar.class);
    target.wvTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.wv_terms_and_conditions, "field 'wvTermsAndConditions'", WebView.class);
  }

  @Override
  public void unbind() {
    TCActivity target = this.target;
    // Fails on a second call, since the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wvTermsAndConditions = null;

    // Own fields are cleared before the base class clears its own.
    super.unbind();
  }
}
