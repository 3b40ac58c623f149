/*
 * ButterKnife binding for BaseDialogFragment. The constructor requires fl_parent and pb_indicator
 * in the inflated view and reads errorCodes and the background colour from resources. unbind nulls
 * the two views and throws if the bindings were already cleared.
 */
package com.evtario.sportpesa.ui.base;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class BaseDialogFragment_ViewBinding implements Unbinder {
  private BaseDialogFragment target;

  @UiThread
  public BaseDialogFragment_ViewBinding(BaseDialogFragment target, View source) {
    this.target = target;

    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    target.pbIndicator = Utils.findRequiredViewAsType(source, R.id.pb_indicator, "field 'pbIndicator'", ViewGroup.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.errorCodes = res.getStringArray(R.array.error_codes);
    // The colour is resolved against the view's context here, so it is ready when onCreateView
    // sets the window background.
    target.backgroundColor = ContextCompat.getColor(context, R.color.login_dialog_transparent_bg);
  }

  @Override
  public void unbind() {
    BaseDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flParent = null;
    target.pbIndicator = null;
  }
}
