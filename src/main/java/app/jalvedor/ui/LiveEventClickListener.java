/*
 * Click listener that opens a live event from a bet slip row. It reads the row's type and the
 * event's sport id and id, then passes them with the event to the dialog's navigateTo. Nothing
 * happens when the adapter has no dialog.
 */
package app.jalvedor.ui;

import android.view.View;

import com.evtario.sportpesa.data.models.live.LiveEvent;
import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

public final class LiveEventClickListener implements View.OnClickListener {

    public final JalveDorAdapter.ItemVH holder;
    public final LiveEvent event;

    public LiveEventClickListener(JalveDorAdapter.ItemVH holder, LiveEvent event) {
        this.holder = holder;
        this.event = event;
    }

    @Override
    public final void onClick(View v) {
        JalveDorCallbacks callback = holder.adapter.dialog;
        if (callback != null) {
            int jalveDorType = holder.jalveDor.getJalveDorType();
            long sportId = event.getSportId();
            long id = event.getId();
            ((JalveDorDialog) callback).navigateTo(jalveDorType, sportId, id, event);
        }
    }
}
