/*
 * Shows one reusable popup tooltip above an anchor view. Unless told to keep it, the tooltip is
 * dismissed after a delay read from resources. The constructor inflates the content view once and
 * reads that delay. showToolTip() sets the text, reconfigures the same PopupWindow, measures the
 * content and places it centred above the anchor. enabled gates only new showings.
 */
package app.ui.tooltip;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.messaging.ui.setup.IntegerValues;
import com.evtario.sportpesa.ke.R;
import app.messaging.ui.setup.ViewIds;
import app.core.log.Logger2;
import app.util.misc.AppUtils;

public class TooltipWindow {

    /**
     * Created without a Looper argument, so it binds to the constructing thread's Looper and the
     * delayed dismiss runs on that thread.
     */
    public Handler handler = new Handler(new TooltipHandlerCallback(this));

    public PopupWindow popupWindow;

    public int displayTimeMs;

    public View contentView;

    public boolean enabled;

    public LayoutInflater inflater;

    public TooltipWindow(Context context) {
        this.popupWindow = new PopupWindow(context);
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        this.inflater = layoutInflater;
        this.contentView = layoutInflater.inflate(R.layout.lpinfra_ui_tooltip_layout, null);
        this.displayTimeMs = context.getResources().getInteger(IntegerValues.lp_mic_tooltip_display_time_ms);
        this.enabled = true;
    }

    public void setEnabled(boolean enable) {
        Logger2 logger = Logger2.INSTANCE;
        Logger2.log("TooltipWindow", "enable: " + enable);
        this.enabled = enable;
    }

    public void showToolTip(View view, String text, boolean keepShowing) {
        if (!this.enabled) {
            Logger2 logger = Logger2.INSTANCE;
            AppUtils.logWithThrowableC("TooltipWindow", "tag", "showToolTip: tooltips disabled. Not showing.", "message", "TooltipWindow", "showToolTip: tooltips disabled. Not showing.", null);
            return;
        }
        int[] location = new int[2];
        TextView textView = (TextView) this.contentView.findViewById(ViewIds.lpui_tooltip_text);
        if (textView != null) {
            textView.setText(text);
        }
        this.popupWindow.setHeight(-2);
        this.popupWindow.setWidth(-2);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setTouchable(true);
        this.popupWindow.setBackgroundDrawable(new BitmapDrawable());
        this.popupWindow.setContentView(this.contentView);
        view.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
        this.contentView.measure(-2, -2);
        int measuredHeight = this.contentView.getMeasuredHeight();
        int measuredWidth = this.contentView.getMeasuredWidth();
        // center the tooltip horizontally above the anchor view
        int centerX = rect.centerX() - (measuredWidth / 2);
        int top = rect.top;
        double height = (double) measuredHeight;
        Double.isNaN(height);
        // Example: an anchor at screen position (100, 400), 200x50 in size, with an 80x40 tooltip
        // gives x = 200 - 40 = 160 and y = 400 - 60 = 340. The tooltip's bottom then sits 20 px
        // above the anchor's top.
        this.popupWindow.showAtLocation(view, 0, centerX, top - ((int) (height * 1.5d)));
        // With keepShowing true no dismiss is queued, so the popup stays until something else
        // dismisses it, such as an outside touch.
        if (!keepShowing) {
            this.handler.sendEmptyMessageDelayed(100, (long) this.displayTimeMs);
        }
    }
}
