/*
 * Posted by OffHoursView to hide its message view when the scheduled delay ends; it does nothing
 * if the view reference is null.
 */
package f.h.b.ttr.offhours;

import android.view.View;
import android.widget.TextView;

public final class HideOffHoursViewRunnable implements Runnable {
    public final OffHoursView offHoursView;

    @Override
    public final void run() {
        TextView textView = this.offHoursView.messageView;
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }
    }

    public HideOffHoursViewRunnable(OffHoursView offHoursView) {
        this.offHoursView = offHoursView;
    }
}
