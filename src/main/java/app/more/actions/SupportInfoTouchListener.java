/*
 * Detects a long press on a SupportFragment view. The press time is saved in the fragment's
 * touchDownTime field, and a release more than six seconds later shows a toast with a newline
 * followed by AppConfig.getBuildInfo(), passing 4000 to ViewUtils.showToast.
 */
package app.more.actions;

import app.util.view.ViewUtils;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.evtario.sportpesa.moremodule.ui.SupportFragment;

import app.config.AppConfig;

public final class SupportInfoTouchListener implements View.OnTouchListener {

    public final SupportFragment fragment;

    public SupportInfoTouchListener(SupportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                fragment.touchDownTime = System.currentTimeMillis();
                // Returning true on down keeps the matching up or cancel event coming to this
                // listener.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                long currentTime = System.currentTimeMillis();
                // Example: down at 2000 ms and up at 9000 ms gives 7000, over the limit; a 500 ms
                // tap shows nothing.
                long gap = currentTime - fragment.touchDownTime;

                // Holding for more than six seconds shows the build info
                if (gap > 6000) {

                    Context context = fragment.getContext();
                    StringBuilder builder = new StringBuilder();
                    builder.append("\n");
                    ViewUtils.showToast(context, builder.append(AppConfig.getBuildInfo()).toString(), 4000);
                }
                // Returning false leaves the release to the view; moves end at the last return
                // false.
                return false;
        }
        return false;
    }
}
