/*
 * Makes the dialog's adapter rebind its last item. With an empty adapter, the index passed is -1.
 */
package app.jalvedor.ui;

import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

public final class RemoveLastBetRunnable implements Runnable {
    public final JalveDorDialog dialog;

    public RemoveLastBetRunnable(JalveDorDialog jalveDorDialog) {
        this.dialog = jalveDorDialog;
    }

    @Override
    public final void run() {
        JalveDorAdapter adapter = dialog.adapter;
        adapter.notifyItemChanged(adapter.getItemCount() - 1);
    }
}
