package app.live.markets.listeners;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evtario.sportpesa.ui.live.live_markets.LiveMarketsFragment;

import app.util.view.ViewUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HeightUpdateRunnable implements Runnable {

    public final JsBridge bridge;
    public final String height;

    public HeightUpdateRunnable(JsBridge bridge, String height) {
        this.bridge = bridge;
        this.height = height;
    }

    @Override public final void run() {
        int newHeight = 100;

        // Heights above 100 snap to 290 dp and anything else to 100 dp, so "150" gives 290 and
        // "80" gives 100. The leading number is read, so "150.5" and "150px" give 290, and a
        // string without a leading number gives 100.
        if (parseHeight(this.height) > 100) {
            newHeight = 290;
        }

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ViewUtils.dpToPx(this.bridge.fragment.getContext(), newHeight));

        // The margin must be set on the new params, since replacing the params drops any earlier
        // margin.
        LiveMarketsFragment fragment = this.bridge.fragment;
        // Offset below the tab layout when a stream is available
        params.setMargins(0, fragment.streamAvailable ? fragment.tabLayoutHeight : 0,0,0);
        this.bridge.fragment.wvWidget.setLayoutParams(params);
    }

    private static double parseHeight(String value) {
        Matcher m = Pattern.compile("^\\s*([+-]?\\d+(?:\\.\\d+)?)").matcher(value == null ? "" : value);
        return m.find() ? Double.parseDouble(m.group(1)) : 0;
    }
}
