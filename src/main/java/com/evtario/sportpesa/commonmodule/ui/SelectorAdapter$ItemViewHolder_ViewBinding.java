/*
 * Binds a SelectorAdapter.ItemViewHolder to the label, separator and container of one selector
 * row. Taps on the container go to the holder's onItemClick through a debouncing listener. unbind
 * nulls the three fields, detaches the listener through the kept clickView reference and throws if
 * run a second time.
 */
package com.evtario.sportpesa.commonmodule.ui;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.core.base.res.Colors;
import app.common.constants.ViewIds;

public class SelectorAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public SelectorAdapter.ItemViewHolder target;

  /**
   * Same view as rlItem, kept so unbind can detach the listener after the field is cleared.
   */
  public View clickView;

  public SelectorAdapter$ItemViewHolder_ViewBinding(SelectorAdapter.ItemViewHolder target,
                                                        View source) {
    this.target = target;

    target.tvLabel = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_label, "field 'tvLabel'"), ViewIds.tv_label, "field 'tvLabel'", TextView.class);
    target.vSeparator = Utils.findRequiredView(source, ViewIds.v_separator, "field 'vSeparator'");
    // The message names both the field and the method, so a missing container id reports both in
    // the exception.
    View click = Utils.findRequiredView(source, ViewIds.rl_filter_item, "field 'rlItem' and method 'onItemClick'");
    target.rlItem = Utils.castView(click, ViewIds.rl_filter_item, "field 'rlItem'", RelativeLayout.class);
    clickView = click;
    click.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
    // the white colour is resolved but not kept
    ContextCompat.getColor(source.getContext(), Colors.white);
  }

  @Override
  public void unbind() {
    SelectorAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind throws before touching the holder.
    this.target = null;

    target.tvLabel = null;
    target.vSeparator = null;
    target.rlItem = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
