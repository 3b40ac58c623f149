/*
 * Success screen shown after registration: it reads the username and anyBool from its launch
 * Intent, blocks the back button and starts confetti shortly after creation. sendStartBroadcast
 * logs a market-specific start-playing event and broadcasts OPEN_MAIN_ACTIVITY at most once. When
 * anyBool is set, it also stores the username as remembered, blanks the remembered password and
 * username-me values, and puts the username into the broadcast.
 */
package com.evtario.sportpesa.authmodule.ui.rega;

import app.main.modules.auth.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.BindView;

import com.evtario.sportpesa.commonmodule.ui.base.CommonBaseActivity;

import app.auth.messages.RegistrationBaseFragment;
import app.auth.messages.RegistrationFlowView;
import app.auth.rega.ConfettiRunnable;
import app.events.AppEvents;
import app.preferences.AppPreferences;
import app.config.AppConfig;

import androidx.activity.OnBackPressedCallback;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.listeners.OnParticleSystemUpdateListener;

public class StartPlayingActivity extends CommonBaseActivity
    implements RegistrationFlowView {

  /**
   * Not assigned in this class; sendStartBroadcast dereferences it, so it must be set before that
   * call.
   */
  public RegistrationBaseFragment presenter;
  /**
   * Set after the first broadcast so later calls return early.
   */
  public boolean broadcastSent;

  public String username;
  public boolean anyBool;

  public static final int DEFAULT_FLAG;

  static {
    DEFAULT_FLAG = 0;
  }

  @SuppressLint("NonConstantResourceId")
  @BindView(R.id.v_confetti)
  public KonfettiView vConfetti;

  /**
   * Extra keys must match those read in onCreate.
   */
  public static Intent createIntent(
      Context context,
      String username,
      boolean anyBool
  ) {
    Intent intent = new Intent(context, StartPlayingActivity.class);
    intent.putExtra("kusername", username);
    intent.putExtra("any_bool", anyBool);
    return intent;
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_start_playing;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Both extras are optional; without them username stays null and anyBool stays false.
    Intent i = getIntent();
    if (i != null) {
      if (i.hasExtra("kusername")) {
        username = i.getStringExtra("kusername");
      }

      if (i.hasExtra("any_bool")) {
        anyBool = i.getBooleanExtra("any_bool", false);
      }
    }

    // Enabled from the start, so every back press is consumed and the screen can be left only
    // through the broadcast.
    OnBackPressedCallback backHandler =
        new OnBackPressedCallback(true) {
          // Back presses are consumed and ignored on this screen
          @Override
          public void handleOnBackPressed() {
          }
        };
    getOnBackPressedDispatcher().addCallback(this, backHandler);

    int[] colors =
        getResources()
            .getIntArray(R.array.rega_success_confetti_colors);
    vConfetti.setOnParticleSystemUpdateListener(new OnParticleSystemUpdateListener() {
      @Override
      public void onParticleSystemStarted(KonfettiView view, ParticleSystem system, int activeSystems) {
      }

      @Override
      public void onParticleSystemEnded(KonfettiView view, ParticleSystem system, int activeSystems) {
      }
    });

    // Confetti starts 50 ms after creation, through a runnable given this activity and the
    // colours.
    new Handler().postDelayed(new ConfettiRunnable(this, colors), 50);
  }

  public final void sendStartBroadcast() {
    if (broadcastSent) return;

    // Kenya and Tanzania share one event name; other markets log an empty name.
    String evenName = "";
    if (AppConfig.isKenya() || AppConfig.isTanzania()) {
      evenName = "step5_startplaying";
    } else if (AppConfig.isSouthAfrica()) {
      evenName = "step8_startplaying";
    }
    presenter.accountRepo.logEvent(evenName);

    Intent broadcastIntent = new Intent();
    broadcastIntent.setAction(AppEvents.OPEN_MAIN_ACTIVITY);

    // Only with anyBool set does the username become the remembered login and travel with the
    // broadcast.
    if (anyBool) {
      ((AppPreferences) presenter.tokenRepo).setRemUsername(username);
      ((AppPreferences) presenter.tokenRepo).setRemUsernameMe("");
      ((AppPreferences) presenter.tokenRepo).setRemPassword("");
      broadcastIntent.putExtra("kusername", username);
    }

    // The broadcast carries only the action and, when present, the username, and is sent with no
    // explicit target.
    sendBroadcast(broadcastIntent);

    broadcastSent = true;
  }

}
