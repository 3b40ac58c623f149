package app.core.common.constants;

import com.evtario.sportpesa.ke.R;

/**
 * Theme attributes that the common dialogs resolve.
 */
public abstract class ThemeAttrs {
    public static final int btn_confirm_bet = R.attr.btn_confirm_bet;
    public static final int btn_dialog_confirm = R.attr.btn_dialog_confirm;
}
