/*
 * Fades the login message out once its display time has passed.
 */
package auth.login;

import android.view.animation.AlphaAnimation;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

public final class ShowLoginMessageRunnable implements Runnable {


    public final LoginFragment fragment;

    public ShowLoginMessageRunnable(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {

        // Runs from full opacity to fully transparent over one second.
        AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0f, 0.0f);
        fadeOutAnimation.setDuration(1000);
        // The listener hides the view when the fade ends; otherwise it would sit invisible but
        // still take up space.
        fadeOutAnimation.setAnimationListener(new HideMessageAnimationListener(fragment));
        fragment.tvLpMsg.startAnimation(fadeOutAnimation);
    }
}
