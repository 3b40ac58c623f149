package app.core.common.constants;

import com.evtario.sportpesa.ke.R;

/**
 * Drawables that the common dialogs set in code.
 */
public abstract class DrawableIds {
    public static final int btn_common_dialog_yes_red = R.drawable.btn_common_dialog_yes_red;
}
