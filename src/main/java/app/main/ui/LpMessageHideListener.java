/*
 * Hides tvLpMsg when the fade-out started by LpMessageFader ends; the start and repeat callbacks
 * do nothing.
 */
package app.main.ui;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.ui.MainActivity;

import app.registration.util.AnimationEndCallback;

public final class LpMessageHideListener implements AnimationEndCallback {
	public final MainActivity activity;

	public LpMessageHideListener(MainActivity activity) {this.activity = activity;}

	@Override public final void onAnimationEnd(Animation animation) {
		// An AlphaAnimation without fillAfter restores full opacity when it ends, so the view must
		// be set to GONE here to stay hidden.
		activity.tvLpMsg.setVisibility(View.GONE);
	}

	@Override public final void onAnimationStart(Animation animation) {
	}

	@Override public final void onAnimationRepeat(Animation animation) {
	}
}
