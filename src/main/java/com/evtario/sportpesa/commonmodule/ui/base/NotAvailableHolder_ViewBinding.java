/*
 * Attaches NotAvailableHolder's views, icon tint colour and action click to the holder, and
 * releases them on unbind. The icon, title and description are required and must exist in the
 * layout. The action text is looked up with findViewById and wired only when present, and tapping
 * it runs the holder's retry callback when one is set.
 */
package com.evtario.sportpesa.commonmodule.ui.base;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.common.constants.ColorIds;
import app.common.constants.ViewIds;
import app.ui.fragments.Callback2;

public class NotAvailableHolder_ViewBinding implements Unbinder {
  public NotAvailableHolder target;

  public View viewClickable;

  public NotAvailableHolder_ViewBinding(final NotAvailableHolder target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field in the message.
    target.imgIcon = Utils.castView(Utils.findRequiredView(source, ViewIds.img_icon, "field 'imgIcon'"), ViewIds.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_title, "field 'tvTitle'"), ViewIds.tv_err_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.castView(Utils.findRequiredView(source, ViewIds.tv_err_desc, "field 'tvDesc'"), ViewIds.tv_err_desc, "field 'tvDesc'", TextView.class);
    view = source.findViewById(ViewIds.tv_clickable);
    target.tvClickable = Utils.castView(view, ViewIds.tv_clickable, "field 'tvClickable'", TextView.class);
    // Without the action view no listener is attached and viewClickable stays null, which unbind
    // checks.
    if (view != null) {
      viewClickable = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          // Read on each click rather than at bind time, so a callback that is set or replaced
          // later still runs.
          Callback2 callback = target.retryCallback;
          if (callback != null) {
            callback.run();
          }
        }
      });
    }
    Context context = source.getContext();
    target.imgColor = ContextCompat.getColor(context, ColorIds.not_available_img);
  }

  @Override
  public void unbind() {
    NotAvailableHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.tvClickable = null;

    // Set only when the action view existed, hence the null check.
    if (viewClickable != null) {
      viewClickable.setOnClickListener(null);
      viewClickable = null;
    }
  }
}
