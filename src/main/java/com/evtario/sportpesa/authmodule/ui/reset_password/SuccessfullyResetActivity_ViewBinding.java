/*
 * Binds the title view of SuccessfullyResetActivity and makes the home-page button send a
 * broadcast; unbind releases both and may run only once.
 */
package com.evtario.sportpesa.authmodule.ui.reset_password;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.ViewIds;
import app.events.AppEvents;

public class SuccessfullyResetActivity_ViewBinding implements Unbinder {
  public SuccessfullyResetActivity target;

  public View homeButtonView;

  public SuccessfullyResetActivity_ViewBinding(final SuccessfullyResetActivity target, View source) {
    this.target = target;

    target.tvModalTitle = Utils.castView(
            Utils.findRequiredView(source, ViewIds.tv_modal_title, "field 'tvModalTitle'"),
              ViewIds.tv_modal_title,
            "field 'tvModalTitle'",
            TextView.class);

    View view = Utils.findRequiredView(source, ViewIds.btn_go_home_page,
            "method 'onHomePageClicked'");
    homeButtonView = view;
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Sends an implicit broadcast with the OPEN_MAIN_ACTIVITY action and does not finish this
        // activity; whichever receiver is registered for that action decides what happens next.
        target.sendBroadcast(new Intent().setAction(AppEvents.OPEN_MAIN_ACTIVITY));
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is nulled on the first.
    SuccessfullyResetActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.target = null;

    target.tvModalTitle = null;

    // Removing the listener drops the button's reference to the activity that the inline listener
    // holds.
    homeButtonView.setOnClickListener(null);
    homeButtonView = null;
  }
}
