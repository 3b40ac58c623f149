/*
 * Binds the three TextViews of one rafiki list row, username, user and amount, into the holder
 * with required-view lookups that throw when an id is missing or has the wrong type. Unbind nulls
 * those fields and throws IllegalStateException on a second call, because the first call clears
 * the target. No click listeners are set here.
 */
package com.evtario.sportpesa.ui.settings.rafiki_promo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class RafikiAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private RafikiAdapter.ItemViewHolder target;

  public RafikiAdapter$ItemViewHolder_ViewBinding(RafikiAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvRafikiUsername = Utils.findRequiredViewAsType(source, R.id.tv_rafiki_username, "field 'tvRafikiUsername'", TextView.class);
    target.tvRafikiUser = Utils.findRequiredViewAsType(source, R.id.tv_rafiki_user, "field 'tvRafikiUser'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    RafikiAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRafikiUsername = null;
    target.tvRafikiUser = null;
    target.tvAmount = null;
  }
}
