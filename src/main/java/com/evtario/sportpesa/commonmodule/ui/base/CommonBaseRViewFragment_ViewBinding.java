/*
 * Fills the fragment's RecyclerView and SwipeRefreshLayout fields from the view hierarchy and
 * clears them on unbind. Both lookups use findViewById, so a missing id leaves that field null
 * instead of failing, and unbind may run only once.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.common.constants.ViewIds;

public class CommonBaseRViewFragment_ViewBinding implements Unbinder {
  public CommonBaseRViewFragment target;

  public CommonBaseRViewFragment_ViewBinding(CommonBaseRViewFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.castView(source.findViewById(ViewIds.swipe_refresh_layout), ViewIds.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.castView(source.findViewById(ViewIds.recycler_view), ViewIds.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonBaseRViewFragment target = this.target;
    // Clearing target marks the bindings as released, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
  }
}
