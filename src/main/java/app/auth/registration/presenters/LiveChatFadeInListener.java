/*
 * When a fade-in animation ends, makes the activity's tvLpMsg visible and schedules
 * LiveChatShowRunnable to fade it out four seconds later; the start and repeat callbacks do
 * nothing.
 */
package app.auth.registration.presenters;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;

import app.registration.util.AnimationEndCallback;

public final class LiveChatFadeInListener implements AnimationEndCallback {
    public final LiveChatBaseActivity activity;

    public LiveChatFadeInListener(LiveChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.tvLpMsg.setVisibility(View.VISIBLE);
        // postDelayed on the view runs the task on the UI thread after 4000 ms.
        activity.tvLpMsg.postDelayed(new LiveChatShowRunnable(activity), 4000L);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
