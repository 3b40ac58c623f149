/*
 * ButterKnife binding for BaseFragment. It requires fl_parent and pb_indicator in the inflated
 * view and loads errorCodes from resources. unbind nulls the two views and throws
 * IllegalStateException if called a second time.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class BaseFragment_ViewBinding implements Unbinder {
  private BaseFragment target;

  @UiThread
  public BaseFragment_ViewBinding(BaseFragment target, View source) {
    this.target = target;

    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.pbIndicator = Utils.findRequiredViewAsType(source, R.id.pb_indicator, "field 'pbIndicator'", ViewGroup.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // errorCodes is read at bind time and left in place by unbind.
    target.errorCodes = res.getStringArray(R.array.error_codes);
  }

  @Override
  public void unbind() {
    BaseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flParent = null;
    target.pbIndicator = null;
  }
}
