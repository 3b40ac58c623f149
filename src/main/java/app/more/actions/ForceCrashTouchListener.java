/*
 * Detects a long press on a SupportFragment view. The press start time is stored in the fragment's
 * touchUpTime field, and a release or cancel more than six seconds later shows an indefinite
 * snackbar whose action crashes the app through CrashTestClickListener.
 */
package app.more.actions;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.evtario.sportpesa.moremodule.ui.SupportFragment;

import app.common.constants.StringResources;

public final class ForceCrashTouchListener implements View.OnTouchListener {

    public final SupportFragment fragment;

    public ForceCrashTouchListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                fragment.touchUpTime = System.currentTimeMillis();
                // Returning true on the down event makes the view send the matching up or cancel
                // events to this listener.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long currentTime = System.currentTimeMillis();
                // Example: down at 1000 ms and up at 7500 ms gives a gap of 6500, which shows the
                // snackbar; a gap of exactly 6000 does not.
                long gap = currentTime - fragment.touchUpTime;

                // Holding for more than six seconds offers a test crash
                if (gap > 6000) {

                    final Snackbar snackbar = Snackbar.make(fragment.getView(), "Force crash", Snackbar.LENGTH_INDEFINITE);
                    snackbar.setAction(StringResources.action_retry,
                            new CrashTestClickListener(snackbar));
                    snackbar.show();
                }
                // Returning false leaves the release to the view's normal handling; moves and
                // other actions reach the final return false.
                return false;
        }
        return false;
    }
}
