/*
 * Binds a bottom-padding row: the constructor stores the required padding view on the holder and
 * throws if source lacks it, and unbind clears that field once, throwing on a second call.
 */
package com.evtario.sportpesa.ui.jalvedor;

import android.view.View;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class JalveDorAdapter$BottomPaddingVH_ViewBinding implements Unbinder {
  public JalveDorAdapter.BottomPaddingVH target;

  public JalveDorAdapter$BottomPaddingVH_ViewBinding(JalveDorAdapter.BottomPaddingVH target,
      View source) {
    this.target = target;

    target.vBottomPadding = Utils.findRequiredView(source, R.id.v_bottom_padding, "field 'vBottomPadding'");
  }

  @Override
  public void unbind() {
    JalveDorAdapter.BottomPaddingVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vBottomPadding = null;
  }
}
