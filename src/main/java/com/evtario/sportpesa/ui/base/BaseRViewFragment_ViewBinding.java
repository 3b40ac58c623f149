/*
 * Looks up the list, empty-state panel and optional swipe layout of a BaseRViewFragment in its
 * view and stores them in its fields; unbind nulls them before BaseFragment_ViewBinding releases
 * its own bindings.
 */
package com.evtario.sportpesa.ui.base;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class BaseRViewFragment_ViewBinding extends BaseFragment_ViewBinding {
  private BaseRViewFragment target;

  @UiThread
  public BaseRViewFragment_ViewBinding(BaseRViewFragment target, View source) {
    super(target, source);

    this.target = target;

    // Optional lookup: the field stays null when the layout lacks swipe_refresh_layout, while the
    // two required lookups below throw if their view is missing.
    target.swipeRefreshLayout = Utils.findOptionalViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vNotAvailable = Utils.findRequiredViewAsType(source, R.id.v_not_available, "field 'vNotAvailable'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRViewFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.vNotAvailable = null;
    target.recyclerView = null;

    super.unbind();
  }
}
