/*
 * Binds SuccessfullySetUsernameActivity's title and try-again text views, a home-page button click
 * and four resource values (one colour, three strings) in one constructor pass, and clears the
 * view fields and the click listener on unbind.
 */
package com.evtario.sportpesa.authmodule.ui.forgot_user;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.modules.DrawableRes;
import app.modules.StringIds;
import app.modules.ViewIds;
import app.events.AppEvents;
import androidx.core.content.ContextCompat;

public class SuccessfullySetUsernameActivity_ViewBinding implements Unbinder {
  public SuccessfullySetUsernameActivity target;

  /**
   * Kept only so that unbind can detach the click listener it sets.
   */
  public View homePageButton;

  public SuccessfullySetUsernameActivity_ViewBinding(SuccessfullySetUsernameActivity target,
      View source) {
    this.target = target;

    // Butter Knife's findRequiredView throws an IllegalStateException naming the field when the id
    // is absent from the layout.
    target.tvModalTitle = Utils
        .castView(Utils.findRequiredView(source, ViewIds.tv_modal_title, "field 'tvModalTitle'"),
            ViewIds.tv_modal_title, "field 'tvModalTitle'", TextView.class);
    // The text view is only checked to be present; it is not kept.
    Utils
        .castView(Utils.findRequiredView(source, ViewIds.tv_text, "field 'tvText'"), ViewIds.tv_text,
            "field 'tvText'", TextView.class);
    target.tvTryAgain = Utils
        .castView(Utils.findRequiredView(source, ViewIds.tv_try_again, "field 'tvTryAgain'"),
            ViewIds.tv_try_again, "field 'tvTryAgain'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, ViewIds.btn_go_home_page, "method 'onHomePageClicked'");
    homePageButton = view;
    // Butter Knife's debouncing listener suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Navigation goes through a broadcast with the OPEN_MAIN_ACTIVITY action, so whatever
        // receiver is registered for that action decides what opens.
        target.sendBroadcast(new Intent().setAction(AppEvents.OPEN_MAIN_ACTIVITY));
      }
    });

    // Resources are read once at bind time and are not refreshed until a new binding is made.
    Context context = source.getContext();
    Resources res = context.getResources();

    target.blueLinkClr = ContextCompat.getColor(context, DrawableRes.loading_indicator);
    target.registerTitle = res.getString(StringIds.title_register);
    target.tryAgainNotReceivedTxt = res.getString(StringIds.try_again_not_receive);
    target.tryAgainTxt = res.getString(StringIds.try_again_txt);
  }

  @Override
  public void unbind() {
    SuccessfullySetUsernameActivity target = this.target;
    // Unbinding works once; a second call throws because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvModalTitle = null;
    target.tvTryAgain = null;

    // The listener is removed before the reference is dropped, so the button no longer holds the
    // anonymous listener that captures target.
    homePageButton.setOnClickListener(null);
    homePageButton = null;
  }
}
