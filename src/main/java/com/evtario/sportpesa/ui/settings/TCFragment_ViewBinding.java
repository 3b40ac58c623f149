/*
 * Binds TCFragment's toolbar and WebView from the fragment's view after the base class bindings.
 * unbind clears those two fields and then calls the base unbind.
 */
package com.evtario.sportpesa.ui.settings;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;

public class TCFragment_ViewBinding extends BaseFragment_ViewBinding {
  private TCFragment target;

  public TCFragment_ViewBinding(TCFragment target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_term_and_conditions, "field 'toolbar'", Toolbar.class);
    // Throws if fragment_tc has no view with this id or the view is not a WebView.
    target.wvTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.wv_terms_and_conditions, "field 'wvTermsAndConditions'", WebView.class);
  }

  @Override
  public void unbind() {
    TCFragment target = this.target;
    // A repeated unbind is rejected, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.wvTermsAndConditions = null;

    // The base class releases its own bindings only after this class's fields are cleared.
    super.unbind();
  }
}
