/*
 * Click listener that opens a match from a bet slip row. It takes the row's type and the match's
 * sport id and id, then passes them with the match to the dialog's navigateTo. Clicks are ignored
 * while the adapter has no dialog.
 */
package app.jalvedor.ui;

import android.view.View;

import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ui.jalvedor.JalveDorAdapter;
import com.evtario.sportpesa.ui.jalvedor.JalveDorDialog;

public final class MatchClickListener implements View.OnClickListener {

    public final JalveDorAdapter.ItemVH holder;
    public final Match match;

    public MatchClickListener(JalveDorAdapter.ItemVH holder, Match match) {
        this.holder = holder;
        this.match = match;
    }

    @Override
    public final void onClick(View v) {
        JalveDorCallbacks callback = holder.adapter.dialog;
        if (callback != null) {
            int jalveDorType = holder.jalveDor.getJalveDorType();
            long sportId = match.getSportId();
            long id = match.getId();
            ((JalveDorDialog) callback).navigateTo(jalveDorType, sportId, id, match);
        }
    }
}
