package f.h.b.ttr.offhours;

import android.widget.TextView;

/**
 * Posted by OffHoursView to hide its message when the delay ends.
 */
public final class HideOffHoursViewRunnable implements Runnable {
    public final OffHoursView offHoursView;

    @Override
    public final void run() {
        TextView textView = this.offHoursView.messageView;
        if (textView != null) {
            // 8 is View.GONE, so the view takes no space.
            textView.setVisibility(8);
        }
    }

    public HideOffHoursViewRunnable(OffHoursView offHoursView) {
        this.offHoursView = offHoursView;
    }
}
