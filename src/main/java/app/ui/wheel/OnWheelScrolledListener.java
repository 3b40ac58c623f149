/*
 * Callback receiving a WheelView and a view index on scrolling.
 */
package app.ui.wheel;

import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

public interface OnWheelScrolledListener {
    void onWheelScrolled(WheelView wheelView, int viewIdx);
}
