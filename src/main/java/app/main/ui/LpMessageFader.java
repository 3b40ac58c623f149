/*
 * Fades the tvLpMsg view from full to zero opacity over one second, then hands the end of the fade
 * to LpMessageHideListener, which removes the view.
 */
package app.main.ui;

import android.view.animation.AlphaAnimation;

import com.evtario.sportpesa.ui.MainActivity;

public final class LpMessageFader implements Runnable {
	public final MainActivity activity;

	public LpMessageFader(MainActivity activity) {this.activity = activity;}

	@Override public final void run() {
		AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
		fadeOut.setDuration(1000);
		fadeOut.setAnimationListener(new LpMessageHideListener(activity));
		activity.tvLpMsg.startAnimation(fadeOut);
	}
}
