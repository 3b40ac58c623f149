/*
 * Base activity that runs a live chat idle timer and shows or hides a live chat button with a
 * message text. When DebugLog.isEnabled() is true, onCreate creates a Handler and a
 * LiveChatRegisterRunnable and schedules the runnable. Each user interaction cancels and
 * reschedules it, and onPause cancels it and hides the button. onCountChanged either shows the
 * button and fades in the message over one second, or hides both. The HostCallbacks selection,
 * refresh and reset hooks pass through to FragmentHelper.
 */
package com.evtario.sportpesa.authmodule.ui.registration;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.auth.registration.presenters.LiveChatFadeInListener;
import app.auth.registration.presenters.LiveChatRegisterRunnable;
import app.ui.fragments.FragmentHelper;
import app.ui.fragments.HostCallbacks;

import core.common.config.chat.live.settings.DebugLog;

@SuppressLint("NonConstantResourceId")
public abstract class LiveChatBaseActivity extends CommonBaseActivity
    implements HostCallbacks {
  @BindView(R.id.tv_lp_msg) public TextView tvLpMsg;
  @BindView(R.id.fab_live_chat) public FloatingActionButton fabLiveChat;

  public Handler handler;
  public Runnable idleRunnable;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The handler and the runnable exist only when the live chat is enabled. Otherwise they stay null
    // and every timer call below is skipped.
    if (DebugLog.isEnabled()) {
      handler = new Handler();
      idleRunnable = new LiveChatRegisterRunnable(this);

      resetIdleTimer();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (handler != null && idleRunnable != null)
      handler.removeCallbacks(idleRunnable);

    // With live chat enabled, pausing hides the button and the message, the same as a zero count
    // that is not visible.
    if (DebugLog.isEnabled())
      onCountChanged(0, false);
  }

  @Override
  public void onUserInteraction() {
    super.onUserInteraction();
    // Removing before reposting keeps at most one idle callback pending.
    if (handler != null && idleRunnable != null)
      handler.removeCallbacks(idleRunnable);
    resetIdleTimer();
  }

  /**
   * inactivitySecond comes from the base class. A value of 0 becomes 40 and anything below 12 is
   * raised to 12, so 0 gives 40000 ms, 5 gives 12000 ms and 30 gives 30000 ms.
   */
  public void resetIdleTimer() {
    if (inactivitySecond == 0)
      inactivitySecond = 40;
    else if (inactivitySecond < 12)
      inactivitySecond = 12;

    if (handler != null && idleRunnable != null)
      handler.postDelayed(idleRunnable, inactivitySecond * 1000);
  }

  @Override
  public void onCountChanged(int count, boolean visible) {
    if (visible) {
      fabLiveChat.show();
      // A zero count leaves the message text as it was.
      if (count != 0) tvLpMsg.setText(count);

      AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
      // setFillAfter keeps the text fully opaque after the fade ends rather than snapping back.
      fadeIn.setFillAfter(true);
      fadeIn.setDuration(1000L);
      fadeIn.setAnimationListener(new LiveChatFadeInListener(this));
      tvLpMsg.startAnimation(fadeIn);
    } else {
      fabLiveChat.hide();
      tvLpMsg.setVisibility(View.GONE);
    }
  }

  @Override
  public void onSelectionChanged(boolean[] configuredSelectedIndexes) {
    FragmentHelper.restore(this, configuredSelectedIndexes);
  }

  @Override
  public void onRefresh() {
    FragmentHelper.detach(this);
  }

  @Override
  public void onReset() {
    FragmentHelper.attach(this);
  }
}
