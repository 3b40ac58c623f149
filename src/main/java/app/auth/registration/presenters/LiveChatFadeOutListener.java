/*
 * Last step of the message cycle: when the fade-out started by LiveChatShowRunnable ends, this
 * hides tvLpMsg with GONE so it no longer takes layout space. The start and repeat callbacks are
 * ignored.
 */
package app.auth.registration.presenters;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.authmodule.ui.registration.LiveChatBaseActivity;

import app.registration.util.AnimationEndCallback;

public final class LiveChatFadeOutListener implements AnimationEndCallback {
    public final LiveChatBaseActivity activity;

    public LiveChatFadeOutListener(LiveChatBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.tvLpMsg.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
