/*
 * Measures how long a view is held and, after a long enough press, shows a snackbar whose action
 * forces a crash. The press start time is kept in the fragment's touchDownTime field between the
 * down and release events.
 */
package app.more.actions;

import android.view.MotionEvent;
import android.view.View;

import app.common.constants.StringResources;
import app.util.view.ViewUtils;
import com.google.android.material.snackbar.Snackbar;
import com.evtario.sportpesa.moremodule.ui.SupportFragment;

public final class ForceCrashTouchListener2 implements View.OnTouchListener {
    public final SupportFragment fragment;

    public ForceCrashTouchListener2(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                fragment.touchDownTime = System.currentTimeMillis();
                // Returning true on ACTION_DOWN consumes the gesture, so the matching UP or CANCEL
                // is delivered to this listener.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // a press held longer than six seconds offers a forced crash
                if (System.currentTimeMillis() - fragment.touchDownTime > 6000L) {
                    // The comparison is strict: a release 6500 ms after the down shows the
                    // snackbar, and one at exactly 6000 ms does not; LENGTH_INDEFINITE keeps it up
                    // until it is dismissed.
                    Snackbar snackbar = Snackbar.make(fragment.rootView, "Force crash", Snackbar.LENGTH_INDEFINITE);
                    // The action button uses the action_retry text, and tapping it runs
                    // ForceCrashClickListener.
                    snackbar.setAction(StringResources.action_retry, new ForceCrashClickListener(snackbar));
                    snackbar.show();
                }
                // Returning false on release leaves the event unconsumed.
                return false;
        }

        return false;
    }
}
