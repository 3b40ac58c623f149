/*
 * Binds NotAvailableHolder's icon, title and description views, its not_available_img tint colour
 * and an optional reset-dates tap handler from a source view. unbind() clears them again.
 */
package com.evtario.sportpesa.ui.home;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.sportpesa.R;

public class NotAvailableHolder_ViewBinding implements Unbinder {
  private NotAvailableHolder target;

  private View view2131362407;

  public NotAvailableHolder_ViewBinding(final NotAvailableHolder target, View source) {
    this.target = target;

    View view;
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_err_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_err_desc, "field 'tvDesc'", TextView.class);
    // Uses plain findViewById because tv_reset_dates is optional; when it is absent, no listener
    // is set and view2131362407 stays null.
    view = source.findViewById(R.id.tv_reset_dates);
    if (view != null) {
      view2131362407 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onResetDatesClick();
        }
      });
    }
    Context context = source.getContext();
    // The colour is resolved once, through the source view's context, when the binding is created.
    target.imgColor = ContextCompat.getColor(context, R.color.not_available_img);
  }

  @Override
  public void unbind() {
    NotAvailableHolder target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvDesc = null;

    // The null check mirrors the optional lookup in the constructor.
    if (view2131362407 != null) {
      view2131362407.setOnClickListener(null);
      view2131362407 = null;
    }
  }
}
