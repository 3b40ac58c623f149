/*
 * Dismiss handler for TooltipWindow. On message 100 it dismisses the popup only if one exists and
 * is showing.
 */
package app.ui.tooltip;

import android.os.Handler;
import android.os.Message;
import android.widget.PopupWindow;

public class TooltipHandlerCallback implements Handler.Callback {

    public final TooltipWindow tooltipWindow;

    public TooltipHandlerCallback(TooltipWindow tooltipWindow) {
        this.tooltipWindow = tooltipWindow;
    }

    @Override
    public boolean handleMessage(Message message) {
        // 100 is the delayed dismiss request sent by TooltipWindow
        if (message.what == 100) {
            PopupWindow popupWindow = this.tooltipWindow.popupWindow;
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    this.tooltipWindow.popupWindow.dismiss();
                }
            }
        }
        // Returning true marks every message handled, so the Handler's own handleMessage() never
        // runs for any message code.
        return true;
    }
}
