package app.core.common.constants;

import com.evtario.sportpesa.ke.R;

/**
 * Colours that the common dialogs set in code.
 */
public abstract class ColorIds {
    public static final int btn_dialog_yes_red = R.color.btn_dialog_yes_red;
}
