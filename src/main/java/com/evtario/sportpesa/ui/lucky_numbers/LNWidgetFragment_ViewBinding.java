/*
 * Binds LNWidgetFragment's five views by id from the given root view and loads the not-available
 * title string from resources. Every view lookup goes through findRequiredView, so a missing id
 * makes binding fail instead of leaving a field null. The title and description text views come
 * from tv_err_title and tv_err_desc. unbind clears only the view fields, keeps the string, and
 * throws IllegalStateException if it is called twice.
 */
package com.evtario.sportpesa.ui.lucky_numbers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.evtario.sportpesa.ke.R;

import butterknife.internal.Utils;

public class LNWidgetFragment_ViewBinding implements Unbinder {
  public LNWidgetFragment target;

  public LNWidgetFragment_ViewBinding(LNWidgetFragment target, View source) {
    this.target = target;

    target.flWebView = Utils.castView(Utils.findRequiredView(source, R.id.fl_web_view, "field 'flWebView'"), R.id.fl_web_view, "field 'flWebView'", FrameLayout.class);
    target.vNotAvailable = Utils.castView(Utils.findRequiredView(source, R.id.v_not_available, "field 'vNotAvailable'"), R.id.v_not_available, "field 'vNotAvailable'", ViewGroup.class);
    target.imgNotAvailable = Utils.castView(Utils.findRequiredView(source, R.id.img_icon, "field 'imgNotAvailable'"), R.id.img_icon, "field 'imgNotAvailable'", ImageView.class);
    target.tvNotAvailableTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_err_title, "field 'tvNotAvailableTitle'"), R.id.tv_err_title, "field 'tvNotAvailableTitle'", TextView.class);
    target.tvNotAvailableDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_err_desc, "field 'tvNotAvailableDesc'"), R.id.tv_err_desc, "field 'tvNotAvailableDesc'", TextView.class);

    // The string is resolved through the root view's context, so it follows that context's
    // resources and configuration.
    Context context = source.getContext();
    target.sWidgetSupports = context.getResources().getString(R.string.widget_supports_lucky);
  }

  @Override
  public void unbind() {
    LNWidgetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWebView = null;
    target.vNotAvailable = null;
    target.imgNotAvailable = null;
    target.tvNotAvailableTitle = null;
    target.tvNotAvailableDesc = null;
  }
}
