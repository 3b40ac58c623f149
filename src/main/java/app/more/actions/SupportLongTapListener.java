/*
 * Detects a long press on a SupportFragment view. The down time is stored in the fragment's
 * touchDownTime field, and an up or cancel more than six seconds later shows a toast with a
 * newline and then AppConfig.getBuildInfo(), with 4000 given to ViewUtils.showToast.
 */
package app.more.actions;

import app.util.view.ViewUtils;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

import app.config.AppConfig;

public final class SupportLongTapListener implements View.OnTouchListener {

    public final SupportFragment fragment;

    public SupportLongTapListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                fragment.touchDownTime = System.currentTimeMillis();
                // Consuming the down event makes the view deliver the release to this listener.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long currentTime = System.currentTimeMillis();
                // Example: a press from 1000 ms to 8000 ms gives 7000 and shows the toast; exactly
                // 6000 does not.
                long gap = currentTime - fragment.touchDownTime;

                // Holding for more than six seconds shows the build info
                if (gap > 6000) {

                    Context context = fragment.getContext();
                    StringBuilder builder = new StringBuilder();
                    builder.append("\n");
                    ViewUtils.showToast(context, builder.append(AppConfig.getBuildInfo()).toString(), 4000);
                }
                // False lets the view handle the release normally; other actions fall through to
                // the final return.
                return false;
        }
        return false;
    }
}
