/*
 * Callback for a new BigDecimal value and for enabled-state changes.
 */
package app.ui.input;

import java.math.BigDecimal;

public interface OnValueChangedListener {
    void onValueChanged(BigDecimal value);
    void onEnabledChanged(boolean enabled);
}
