/*
 * Binds the views of one balance menu row onto a LoggedMenuAdapter.BalanceItemViewHolder and
 * clears them again on unbind. Each view is looked up by id in the row's root view and cast to the
 * field's type. Utils.findRequiredView throws when an id is absent, so a layout that lacks any of
 * these ids cannot be bound. The constructor must run first, and unbind may run only once.
 */
package com.evtario.sportpesa.commonmodule.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.evtario.sportpesa.commonmodule.utils.views.ProgressWheel;

import butterknife.internal.Utils;

import app.common.constants.ViewIds;

public class LoggedMenuAdapter$BalanceItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  public LoggedMenuAdapter.BalanceItemViewHolder target;

  public LoggedMenuAdapter$BalanceItemViewHolder_ViewBinding(LoggedMenuAdapter.BalanceItemViewHolder target,
                                                                 View source) {
    this.target = target;

    // the label view must be present, but the holder keeps no reference to it
    Utils.castView(Utils.findRequiredView(source, ViewIds.tv_label, "field 'tvLabel'"), ViewIds.tv_label, "field 'tvLabel'", TextView.class);
    target.tvLabelChips = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_label_chips, "field 'tvLabelChips'"), ViewIds.tv_label_chips, "field 'tvLabelChips'", TextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, ViewIds.progressBar, "field 'progressBar'"), ViewIds.progressBar, "field 'progressBar'", ProgressWheel.class);
    target.tvBalanceValue = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_balance_value, "field 'tvBalanceValue'"), ViewIds.tv_balance_value, "field 'tvBalanceValue'", TextView.class);
    target.tvChipsBalanceValue = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_chips_balance_value, "field 'tvChipsBalanceValue'"), ViewIds.tv_chips_balance_value, "field 'tvChipsBalanceValue'", TextView.class);
    // The separator is looked up only so that a missing view fails here. No field keeps it.
    Utils.findRequiredView(source, ViewIds.v_separator, "field 'vSeparator'");
    target.clItem = Utils.castView(Utils.findRequiredView(source, ViewIds.cl_user_menu_item, "field 'clItem'"), ViewIds.cl_user_menu_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    LoggedMenuAdapter.BalanceItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call throws above and never touches the holder
    // again.
    this.target = null;

    // Only the fields the constructor assigned are nulled.
    target.tvLabelChips = null;
    target.progressBar = null;
    target.tvBalanceValue = null;
    target.tvChipsBalanceValue = null;
    target.clItem = null;
  }
}
