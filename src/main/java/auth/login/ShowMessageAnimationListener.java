/*
 * Completes the login message's appear animation, then schedules its removal. Together with the
 * fade and hide classes, it keeps the message up for about five seconds after it appears.
 */
package auth.login;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

import app.registration.util.AnimationEndCallback;

public final class ShowMessageAnimationListener implements AnimationEndCallback {

    public final LoginFragment fragment;

    public ShowMessageAnimationListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        fragment.tvLpMsg.setVisibility(View.VISIBLE);
        // Four seconds on screen, then a one-second fade, after which HideMessageAnimationListener
        // sets it to GONE.
        fragment.tvLpMsg.postDelayed(new ShowLoginMessageRunnable(fragment), 1000 * 4);

    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
