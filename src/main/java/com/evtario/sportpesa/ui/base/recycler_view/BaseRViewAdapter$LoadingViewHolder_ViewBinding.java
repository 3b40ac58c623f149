/*
 * Binds the title TextView of a BaseRViewAdapter.LoadingViewHolder from its row view, and nulls
 * that field on unbind.
 */
package com.evtario.sportpesa.ui.base.recycler_view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class BaseRViewAdapter$LoadingViewHolder_ViewBinding implements Unbinder {
  private BaseRViewAdapter.LoadingViewHolder target;

  @UiThread
  public BaseRViewAdapter$LoadingViewHolder_ViewBinding(BaseRViewAdapter.LoadingViewHolder target,
      View source) {
    this.target = target;

    // Throws if the loading row layout has no tv_loading_title TextView.
    target.tvLoadingTitle = Utils.findRequiredViewAsType(source, R.id.tv_loading_title, "field 'tvLoadingTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseRViewAdapter.LoadingViewHolder target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoadingTitle = null;
  }
}
