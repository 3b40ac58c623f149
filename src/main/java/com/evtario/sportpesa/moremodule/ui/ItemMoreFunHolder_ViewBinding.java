/*
 * Binds ItemMoreFunHolder's title text and icon from the row view, both as required views, so a
 * layout lacking either id fails at bind time. unbind clears both fields and nulls the target, so
 * a second call throws IllegalStateException.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.more.ViewIds;

public class ItemMoreFunHolder_ViewBinding implements Unbinder {
  public ItemMoreFunHolder target;

  public ItemMoreFunHolder_ViewBinding(ItemMoreFunHolder target, View source) {
    this.target = target;

    target.tvName = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_title, "field 'tvName'"),
        ViewIds.tv_title, "field 'tvName'", TextView.class);
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, ViewIds.img_icon, "field 'imgIcon'"),
        ViewIds.img_icon, "field 'imgIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemMoreFunHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgIcon = null;
  }
}
