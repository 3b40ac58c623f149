/*
 * Connects DividerViewHolder's title field to its view when constructed and clears it on unbind;
 * findRequiredView fails if the layout lacks the view, and castView checks that the view is a
 * TextView.
 */
package com.evtario.sportpesa.ui.favorites.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class DividerViewHolder_ViewBinding implements Unbinder {
  public DividerViewHolder target;

  public DividerViewHolder_ViewBinding(DividerViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_withdrawal_method, "field 'tvTitle'"), R.id.tv_withdrawal_method, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DividerViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
