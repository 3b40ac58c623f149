/*
 * Puts the v_skeleton view into ByEventFragment.vSkeleton when binding and clears it on unbind,
 * before the base binding releases its own views. A layout without that view makes the constructor
 * throw, and a second unbind throws IllegalStateException.
 */
package com.evtario.sportpesa.ui.more_markets;

import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;
import com.evtario.sportpesa.ui.base.BaseRViewFragment_ViewBinding;

public class ByEventFragment_ViewBinding extends BaseRViewFragment_ViewBinding {
  private ByEventFragment target;

  public ByEventFragment_ViewBinding(ByEventFragment target, View source) {
    super(target, source);

    this.target = target;

    target.vSkeleton = Utils.findRequiredViewAsType(source, R.id.v_skeleton, "field 'vSkeleton'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    ByEventFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vSkeleton = null;

    super.unbind();
  }
}
