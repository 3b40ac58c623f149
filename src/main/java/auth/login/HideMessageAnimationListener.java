/*
 * Ends the login message's fade-out by removing the message view from layout, the last step of the
 * show, wait and fade sequence.
 */
package auth.login;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.authmodule.ui.login.LoginFragment;

import app.registration.util.AnimationEndCallback;

public final class HideMessageAnimationListener implements AnimationEndCallback {

    public final LoginFragment fragment;

    public HideMessageAnimationListener(final LoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the message stops taking space once it has faded.
        fragment.tvLpMsg.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
