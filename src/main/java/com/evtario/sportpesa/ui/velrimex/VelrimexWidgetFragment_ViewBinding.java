/*
 * Binds VelrimexWidgetFragment's web frame, its not-available panel and the panel's icon, title
 * and description views. All five views are required, so a layout missing any of them throws
 * during construction with that field's label. The supported-widget message string is also
 * resolved from resources into the fragment. unbind nulls the five view references but leaves the
 * string in place, and a second call throws because the target was already cleared. No click
 * listeners are registered here, so there is nothing to detach.
 */
package com.evtario.sportpesa.ui.velrimex;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class VelrimexWidgetFragment_ViewBinding implements Unbinder {

  public VelrimexWidgetFragment target;

  public VelrimexWidgetFragment_ViewBinding(VelrimexWidgetFragment target, View source) {
    this.target = target;

    // castView checks that the found view is a FrameLayout, so a different view type under this id
    // throws a cast error that names the field.
    target.flWebView = Utils.castView(
        Utils.findRequiredView(source, R.id.fl_web_view, "field 'flWebView'"),
        R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
    target.vNotAvailable = Utils.castView(
        Utils.findRequiredView(source, R.id.v_not_available, "field 'vNotAvailable'"),
        R.id.v_not_available, "field 'vNotAvailable'", ViewGroup.class);
    target.imgNotAvailable = Utils.castView(
        Utils.findRequiredView(source, R.id.img_icon, "field 'imgNotAvailable'"),
        R.id.img_icon, "field 'imgNotAvailable'", ImageView.class);
    target.tvNotAvailableTitle = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_err_title, "field 'tvNotAvailableTitle'"),
        R.id.tv_err_title, "field 'tvNotAvailableTitle'", TextView.class);
    target.tvNotAvailableDesc = Utils.castView(
        Utils.findRequiredView(source, R.id.tv_err_desc, "field 'tvNotAvailableDesc'"),
        R.id.tv_err_desc, "field 'tvNotAvailableDesc'", TextView.class);

    // The source view's context is used to resolve the string resource for the target.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.sWidgetSupports = res.getString(R.string.widget_supports_velrimex);
  }

  @Override
  public void unbind() {
    VelrimexWidgetFragment target = this.target;
    // A null target means the bindings were already released, and the call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the references lets the destroyed view hierarchy be collected while the fragment
    // instance lives on.
    target.flWebView = null;
    target.vNotAvailable = null;
    target.imgNotAvailable = null;
    target.tvNotAvailableTitle = null;
    target.tvNotAvailableDesc = null;
  }
}
