/*
 * Hides the activity's llShadow view whenever the popup window this listener is attached to is
 * dismissed.
 */
package app.main.ui;

import android.view.View;
import android.widget.PopupWindow;

import com.evtario.sportpesa.ui.MainActivity;

public final class ShadowHider implements PopupWindow.OnDismissListener {
	public final MainActivity activity;

	public ShadowHider(MainActivity activity) {this.activity = activity;}

	@Override public final void onDismiss() {
		activity.llShadow.setVisibility(View.GONE);
	}
}
