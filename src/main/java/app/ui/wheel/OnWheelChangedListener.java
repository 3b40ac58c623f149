/*
 * Callback receiving a WheelView with its old and new values.
 */
package app.ui.wheel;

import com.evtario.sportpesa.utils.views.bet_spinner.WheelView;

public interface OnWheelChangedListener {
    void onWheelChanged(WheelView wheel, int oldValue, int newValue);
}
