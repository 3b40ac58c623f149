/*
 * Binds the five views that ESportsWidgetFragment uses, each through findRequiredView, so a layout
 * that lacks one fails at bind time, and resolves the widget-support text from resources. unbind
 * clears its target first, so calling it twice throws.
 */
package com.evtario.sportpesa.ui.esports;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtario.sportpesa.ke.R;

public class ESportsWidgetFragment_ViewBinding implements Unbinder {
  public ESportsWidgetFragment target;

  public ESportsWidgetFragment_ViewBinding(ESportsWidgetFragment target, View source) {
    this.target = target;

    // castView throws if the view under an id is not of the declared class, for example a TextView
    // found under fl_web_view.
    target.flWebView = Utils.castView(Utils.findRequiredView(source, R.id.fl_web_view, "field 'flWebView'"), R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
    target.vNotAvailable = Utils.castView(Utils.findRequiredView(source, R.id.v_not_available, "field 'vNotAvailable'"), R.id.v_not_available, "field 'vNotAvailable'", ViewGroup.class);
    target.imgNotAvailable = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgNotAvailable'"), R.id.img_icon, "field 'imgNotAvailable'", ImageView.class);
    target.tvNotAvailableTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_err_title, "field 'tvNotAvailableTitle'"), R.id.tv_err_title, "field 'tvNotAvailableTitle'", TextView.class);
    target.tvNotAvailableDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_err_desc, "field 'tvNotAvailableDesc'"), R.id.tv_err_desc, "field 'tvNotAvailableDesc'", TextView.class);
    // The string is read once from the source view's resources and, unlike the views, is left in
    // place by unbind.
    target.sWidgetSupports = source.getContext().getResources().getString(R.string.widget_supports_odin);
  }

  @Override
  public void unbind() {
    ESportsWidgetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The views are set to null so the fragment keeps no reference to a destroyed view hierarchy.
    target.flWebView = null;
    target.vNotAvailable = null;
    target.imgNotAvailable = null;
    target.tvNotAvailableTitle = null;
    target.tvNotAvailableDesc = null;
  }
}
