/*
 * Holds a final reference to a JalveDorDialog and has no behaviour of its own.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

public class JalveDorDialogHolder {
    public final JalveDorDialog dialog;

    public JalveDorDialogHolder(JalveDorDialog dialog) {
        this.dialog = dialog;
    }
}
