/*
 * Listens for clicks on an odds button. On each click it takes the Selection at a fixed position
 * in a stored list and passes it to the holder's odds style, together with the stored selected
 * flag.
 */
package app.matches.odds.clicks;

import android.view.View;

import com.evtario.sportpesa.ui.home.odds_holder.OddsHolder;

import java.util.List;

public final class IndexedSelectionClickListener implements android.view.View.OnClickListener {
    public final OddsHolder holder;
    public final List items;
    public final int position;
    public final boolean selected;

    public IndexedSelectionClickListener(OddsHolder holder, List items, int position, boolean selected) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.selected = selected;
    }


    @Override
    public void onClick(View v) {
        // The list is kept by reference and read at click time, so its current element at position
        // is sent and must be a Selection.
        holder.oddsStyle.onSelectionClick((com.evtario.sportpesa.commonmodule.data.models.market.Selection) items.get(position), selected);
    }
}
