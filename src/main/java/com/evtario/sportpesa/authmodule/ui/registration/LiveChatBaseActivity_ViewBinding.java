/*
 * Binds LiveChatBaseActivity's live chat button and message text, and makes a tap on either one
 * send a broadcast from the activity with the AppEvents.OPEN_LIVE_CHAT action. Both views are
 * required, so a layout without them fails at bind time. unbind nulls the fields, removes both
 * click listeners and throws if it is called a second time.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import app.main.modules.auth.R;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.events.AppEvents;

public class LiveChatBaseActivity_ViewBinding implements Unbinder {
  public LiveChatBaseActivity target;

  public View fabLiveChatView;

  public View tvLpMsgView;

  public LiveChatBaseActivity_ViewBinding(final LiveChatBaseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab_live_chat, "field 'fabLiveChat' and method 'onLiveChatClick'");
    target.fabLiveChat = Utils.castView(view, R.id.fab_live_chat, "field 'fabLiveChat'", FloatingActionButton.class);
    fabLiveChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBroadcast(new Intent().setAction(AppEvents.OPEN_LIVE_CHAT));
      }
    });
    // The message text gets the same click behaviour as the button, so tapping it also opens live
    // chat.
    view = Utils.findRequiredView(source, R.id.tv_lp_msg, "field 'tvLpMsg' and method 'onLiveChatClick'");
    target.tvLpMsg = Utils.castView(view, R.id.tv_lp_msg, "field 'tvLpMsg'", TextView.class);
    tvLpMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendBroadcast(new Intent().setAction(AppEvents.OPEN_LIVE_CHAT));
      }
    });
  }

  @Override
  public void unbind() {
    LiveChatBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabLiveChat = null;
    target.tvLpMsg = null;

    // Listeners are removed through the saved views, since the target's fields are already null.
    fabLiveChatView.setOnClickListener(null);
    fabLiveChatView = null;
    tvLpMsgView.setOnClickListener(null);
    tvLpMsgView = null;
  }
}
