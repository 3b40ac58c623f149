/*
 * Starts the fade-out of tvLpMsg; the listener attached to it hides the view when the animation
 * finishes.
 */
package app.auth.registration.presenters;

import android.view.animation.AlphaAnimation;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;

public final class LiveChatShowRunnable implements Runnable {
    public final LiveChatBaseActivity activity;

    public LiveChatShowRunnable(LiveChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Fades the message out over one second
        AlphaAnimation animation = new AlphaAnimation(1.0F, 0.0F);
        animation.setDuration(1000L);
        // Without this listener the view would reappear at full alpha when the animation ends,
        // since fillAfter is not set.
        animation.setAnimationListener(new LiveChatFadeOutListener(activity));
        activity.tvLpMsg.startAnimation(animation);
    }
}
