/*
 * Makes tvLpMsg visible when its show animation ends and schedules LpMessageFader 4000 ms later.
 * The message therefore stays on screen for about four seconds before its one-second fade.
 */
package app.main.ui;

import android.view.View;
import android.view.animation.Animation;

import com.evtario.sportpesa.ui.MainActivity;

import app.registration.util.AnimationEndCallback;

public final class LpMessageShowListener implements AnimationEndCallback {
	public final MainActivity activity;

	public LpMessageShowListener(MainActivity activity) {this.activity = activity;}

	@Override public final void onAnimationEnd(Animation animation) {
		activity.tvLpMsg.setVisibility(View.VISIBLE);
		activity.tvLpMsg.postDelayed(new LpMessageFader(activity), 4000);
	}

	@Override public final void onAnimationStart(Animation animation) {
	}

	@Override public final void onAnimationRepeat(Animation animation) {
	}
}
