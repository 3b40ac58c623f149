/*
 * Looks up the swipe layout, empty-state panel and list of a BaseRViewActivity by id and stores
 * them in its fields, on top of what BaseActivity_ViewBinding binds; unbind nulls them again.
 */
package com.evtario.sportpesa.ui.base;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class BaseRViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BaseRViewActivity target;

  @UiThread
  public BaseRViewActivity_ViewBinding(BaseRViewActivity target) {
    // The one-argument form searches the activity's whole window for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseRViewActivity_ViewBinding(BaseRViewActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type, so every
    // layout for such an activity must contain all three views.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.vNotAvailable = Utils.findRequiredViewAsType(source, R.id.v_not_available, "field 'vNotAvailable'", ViewGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseRViewActivity target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.vNotAvailable = null;
    target.recyclerView = null;

    // The parent's bindings are released after this class's own fields.
    super.unbind();
  }
}
