/*
 * Touch listener on the mic button that queues a delayed tooltip while the finger is down and
 * cancels it on release. ACTION_DOWN posts ACTION_POWER_MIC_TOOLTIP to the view's mainHandler
 * after the configured delay. ACTION_UP removes any pending message and dismisses the popup if it
 * is showing. It always returns false, so the button's own click and long-click handling still
 * receive every event.
 */
package f.h.b.a0.enter;

import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityManager;

import com.evdedex.infra.messaging_ui.uicomponents.AmsEnterMessage;

import com.evtario.sportpesa.ke.R;
import app.ui.tooltip.TooltipWindow;

public final class MicTouchListener implements View.OnTouchListener {
    // Handler message that shows the mic long-press tooltip
    private static final int ACTION_POWER_MIC_TOOLTIP = 117;

    public final AmsEnterMessage messageView;

    public MicTouchListener(final AmsEnterMessage messageView) {
        this.messageView = messageView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                AccessibilityManager am = (AccessibilityManager) messageView.getContext().getSystemService("accessibility");
                // The tooltip is queued only when isVoicePanelOpen() is false and accessibility is
                // not enabled.
                if (!messageView.isVoicePanelOpen() && (!am.isEnabled())) {
                    int delayMs = messageView.getResources().getInteger(R.integer.lp_mic_tooltip_long_press_delay_ms);
                    messageView.mainHandler.sendEmptyMessageDelayed(ACTION_POWER_MIC_TOOLTIP, delayMs);
                }
            }

            break;
            case MotionEvent.ACTION_UP: {
                // A release before the delay has passed removes the queued message, so a short tap
                // never shows the tooltip.
                messageView.mainHandler.removeMessages(ACTION_POWER_MIC_TOOLTIP);
                TooltipWindow tooltip = messageView.tooltipWindow;
                if (tooltip.popupWindow != null && tooltip.popupWindow.isShowing()) {
                    tooltip.popupWindow.dismiss();
                }
            }
            break;
            default:
                break;
        }
        return false;
    }
}
