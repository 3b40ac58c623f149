/*
 * Finds the search divider row's title view and stores it in the holder; unbind clears it and
 * refuses a second call.
 */
package com.evtario.sportpesa.ui.home.global_search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class GlobalSearchAdapter$DividerViewHolder_ViewBinding implements Unbinder {
  public GlobalSearchAdapter.DividerViewHolder target;

  public GlobalSearchAdapter$DividerViewHolder_ViewBinding(GlobalSearchAdapter.DividerViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    GlobalSearchAdapter.DividerViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
