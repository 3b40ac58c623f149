/*
 * Listens for clicks on a live odds button and forwards one fixed LiveSelection and its selected
 * flag through the holder's odds style.
 */
package app.matches.odds.clicks;

import android.view.View;

import com.evtario.sportpesa.data.models.live.LiveSelection;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolder;

public final class LiveSelectionClickListener implements View.OnClickListener {
    public final OddsHolder          holder;
    public final LiveSelection       selection;
    public final boolean             selected;

    public LiveSelectionClickListener(OddsHolder holder, LiveSelection selection, boolean selected) {
        this.holder = holder;
        this.selection = selection;
        this.selected = selected;
    }

    @Override
    public void onClick(View v) {
        // oddsStyle is read on each click rather than at construction, so whatever style the
        // holder has then receives the call.
        holder.oddsStyle.onLiveSelectionClick(selection, selected);
    }
}
