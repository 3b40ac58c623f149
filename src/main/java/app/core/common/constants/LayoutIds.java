/*
 * Layout resource ids for the confirm, error, success and yes/no dialogs, copied from R into
 * constants the dialog code reads here.
 */
package app.core.common.constants;

import com.evtario.sportpesa.ke.R;

/**
 * Layouts of the common dialogs.
 */
public abstract class LayoutIds {
    public static final int dialog_confirm = R.layout.dialog_confirm;
    public static final int dialog_error = R.layout.dialog_error;
    public static final int dialog_success_witout_buttons = R.layout.dialog_success_witout_buttons;
    public static final int dialog_yes_no = R.layout.dialog_yes_no;
}
