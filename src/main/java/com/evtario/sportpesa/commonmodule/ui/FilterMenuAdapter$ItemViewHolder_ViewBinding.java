/*
 * Binds the views of a FilterMenuAdapter.ItemViewHolder and routes clicks on its row to the
 * holder's onItemClick. ButterKnife.bind finds this class by the holder's binary name plus
 * _ViewBinding and runs the constructor, which fills the holder's fields from the inflated row.
 * unbind clears those fields and the click listener, and it can run only once per binding.
 */
package com.evtario.sportpesa.commonmodule.ui;

import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.constants.ColorIds;
import app.common.constants.ViewIds;

public class FilterMenuAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public FilterMenuAdapter.ItemViewHolder target;

  public View itemClickView;

  public FilterMenuAdapter$ItemViewHolder_ViewBinding(final FilterMenuAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredView throws if an id is absent from the row, so each id bound here must exist in
    // the item layout.
    target.tvLabel = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_label, "field 'tvLabel'"), ViewIds.tv_label, "field 'tvLabel'", TextView.class);
    target.imgTick = Utils.castView(Utils.findRequiredView(source, ViewIds.img_tick, "field 'imgTick'"), ViewIds.img_tick, "field 'imgTick'", ImageView.class);
    target.vSeparator = Utils.findRequiredView(source, ViewIds.v_separator, "field 'vSeparator'");
    // rl_filter_item is both the rlItem field and the click source; it is kept in itemClickView so
    // that unbind can detach the listener.
    View view = Utils.findRequiredView(source, ViewIds.rl_filter_item, "field 'rlItem' and method 'onItemClick'");
    target.rlItem = Utils.castView(view, ViewIds.rl_filter_item, "field 'rlItem'", RelativeLayout.class);
    itemClickView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the current one, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClick();
      }
    });
    // resolves the white colour; the result is not used
    ContextCompat.getColor(source.getContext(), ColorIds.white);
  }

  @Override
  public void unbind() {
    FilterMenuAdapter.ItemViewHolder target = this.target;
    // A second unbind throws here, because the first one set target to null.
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
