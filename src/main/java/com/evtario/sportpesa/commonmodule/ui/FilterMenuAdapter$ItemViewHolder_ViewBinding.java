package com.evtario.sportpesa.commonmodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import e.b.b;
import e.b.d_2;

import app.common.constants.ColorIds;
import app.common.constants.ViewIds;

/**
 * Binds the holder's views and routes taps on rlItem to onItemClick. unbind releases them.
 */
public class FilterMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public FilterMenuAdapter.ItemViewHolder target;

  public View itemClickView;

  public FilterMenuAdapter$ItemViewHolder_ViewBinding(final FilterMenuAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tvLabel = d_2.b(d_2.c(source, ViewIds.tv_label, "field 'tvLabel'"), ViewIds.tv_label, "field 'tvLabel'", TextView.class);
    target.imgTick = d_2.b(d_2.c(source, ViewIds.img_tick, "field 'imgTick'"), ViewIds.img_tick, "field 'imgTick'", ImageView.class);
    target.vSeparator = d_2.c(source, ViewIds.v_separator, "field 'vSeparator'");
    View view = d_2.c(source, ViewIds.rl_filter_item, "field 'rlItem' and method 'onItemClick'");
    target.rlItem = d_2.b(view, ViewIds.rl_filter_item, "field 'rlItem'", RelativeLayout.class);
    // Kept so that unbind can detach the click listener from the same view.
    itemClickView = view;
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onItemClick();
      }
    });
    // resolves the white colour; the result is not used
    d.h.f.a.b(source.getContext(), ColorIds.white);
  }

  @Override
  public void unbind() {
    FilterMenuAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLabel = null;
    target.imgTick = null;
    target.vSeparator = null;
    target.rlItem = null;

    itemClickView.setOnClickListener(null);
    itemClickView = null;
  }
}
