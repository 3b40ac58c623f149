/*
 * Wires one market row of SelectMarketBottomDialog. The name text, radio button and arrow are
 * looked up into the ItemVH fields, and clicks on either the radio button or the whole row are
 * forwarded to ItemVH.onItemClick. Both clickable views are kept so unbind can detach their
 * listeners. unbind nulls the holder's fields and throws if it is called a second time.
 */
package com.evtario.sportpesa.ui.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectMarketBottomDialog$ItemVH_ViewBinding implements Unbinder {
  public SelectMarketBottomDialog.ItemVH target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  public View rbView;

  public View llItemView;

  public SelectMarketBottomDialog$ItemVH_ViewBinding(final SelectMarketBottomDialog.ItemVH target,
      View source) {
    this.target = target;

    View view;
    target.tvName = Utils.castView(Utils.findRequiredView(source, R.id.tv_name, "field 'tvName'"), R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rb, "field 'rb' and method 'onItemClick'");
    target.rb = Utils.castView(view, R.id.rb, "field 'rb'", AppCompatRadioButton.class);
    rbView = view;
    // A debouncing listener ignores a second tap that comes before the first has been handled, so
    // onItemClick does not run twice for one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onItemClick();
      }
    });
    target.imgArrow = Utils.castView(Utils.findRequiredView(source, R.id.img_arrow, "field 'imgArrow'"), R.id.img_arrow, "field 'imgArrow'", ImageView.class);
    // The row container has no field on the holder; it is looked up only to give it the same click
    // handler as the radio button.
    view = Utils.findRequiredView(source, R.id.ll_item, "method 'onItemClick'");
    llItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onItemClick();
      }
    });
  }

  @Override
  public void unbind() {
    SelectMarketBottomDialog.ItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.rb = null;
    target.imgArrow = null;

    rbView.setOnClickListener(null);
    rbView = null;
    llItemView.setOnClickListener(null);
    llItemView = null;
  }
}
