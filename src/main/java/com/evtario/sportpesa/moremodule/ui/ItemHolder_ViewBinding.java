/*
 * Binds ItemHolder's title view, which must exist, and its green dot view through a plain
 * findViewById, which returns null when the view is absent; castView passes that null through, so
 * imgGreenDot may be null. unbind clears both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.evtario.sportpesa.moremodule.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import app.more.ViewIds;

public class ItemHolder_ViewBinding implements Unbinder {
  public ItemHolder target;

  public ItemHolder_ViewBinding(ItemHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_title, "field 'tvTitle'"),
        ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    // The green dot is optional in the layout
    target.imgGreenDot = Utils.castView(source.findViewById(ViewIds.img_green_dot), ViewIds.img_green_dot,
        "field 'imgGreenDot'", ImageView.class);
  }

  @Override
  public void unbind() {
    ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgGreenDot = null;
  }
}
