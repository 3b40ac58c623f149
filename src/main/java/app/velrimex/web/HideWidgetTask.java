/*
 * Runnable that hides a widget fragment's progress wheel with GONE, so it takes no layout space; a
 * null wheel is skipped.
 */
package app.velrimex.web;

import android.view.View;

import com.evtario.sportpesa.ui.velrimex.VelrimexWidgetFragment;

public final class HideWidgetTask implements Runnable {
    public final VelrimexWidgetFragment widget;

    public HideWidgetTask(VelrimexWidgetFragment widget) {
        this.widget = widget;
    }

    @Override
    public final void run() {
        if (this.widget.progressWheel != null)
            this.widget.progressWheel.setVisibility(View.GONE);
    }
}
