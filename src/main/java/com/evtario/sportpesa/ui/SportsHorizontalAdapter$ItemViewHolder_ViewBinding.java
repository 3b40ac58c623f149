/*
 * Fills an ItemViewHolder's title and icon from its row view, makes the row's ll_item layout call
 * onItemClicked, and reads the active color. ButterKnife.bind in the holder's constructor finds
 * this class by the holder's name and runs it. unbind clears the views and the listener once, then
 * throws on any further call.
 */
package com.evtario.sportpesa.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

import androidx.core.content.ContextCompat;

public class SportsHorizontalAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public SportsHorizontalAdapter.ItemViewHolder target;

  /**
   * Kept only so unbind can detach the row listener, since the holder has no field for ll_item.
   */
  public View viewLlItem;

  public SportsHorizontalAdapter$ItemViewHolder_ViewBinding(final SportsHorizontalAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgIcon'"), R.id.img_icon, "field 'imgIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_item, "method 'onItemClicked'");
    viewLlItem = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onItemClicked();
      }
    });
    Context context = source.getContext();
    // Read once per holder and used by the adapter to tint the selected sport.
    target.clrActive = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  public void unbind() {
    SportsHorizontalAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgIcon = null;

    viewLlItem.setOnClickListener(null);
    viewLlItem = null;
  }
}
