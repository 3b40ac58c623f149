/*
 * Binds SupportFragment's toolbar and long-press text view from the fragment's view after the base
 * class has bound its own views. unbind clears these two fields and then calls the base unbind.
 */
package com.evtario.sportpesa.ui.settings;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseFragment_ViewBinding;

public class SupportFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SupportFragment target;

  public SupportFragment_ViewBinding(SupportFragment target, View source) {
    super(target, source);

    this.target = target;

    // Both lookups throw if fragment_support lacks the id or the view has a different type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.tb_support, "field 'toolbar'", Toolbar.class);
    target.tvLong = Utils.findRequiredViewAsType(source, R.id.tv_long, "field 'tvLong'", TextView.class);
  }

  @Override
  public void unbind() {
    SupportFragment target = this.target;
    // A second unbind is rejected because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvLong = null;

    // This class's fields are cleared first, then the base class releases its own.
    super.unbind();
  }
}
