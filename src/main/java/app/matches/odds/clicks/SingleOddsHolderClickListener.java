/*
 * Listens for clicks on an OddsHolderSingle row, passing the Selection found at a stored list
 * position and the selected flag to that holder's odds style.
 */
package app.matches.odds.clicks;

import android.view.View;

import com.evtario.sportpesa.ui.home.odds_holder.OddsHolderSingle;

import java.util.List;

public final class SingleOddsHolderClickListener implements android.view.View.OnClickListener {
    public final OddsHolderSingle holder;
    public final List items;
    public final int position;
    public final boolean selected;

    public SingleOddsHolderClickListener(OddsHolderSingle holder, List items, int position, boolean selected) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.selected = selected;
    }


    @Override
    public void onClick(View v) {
        // The element is cast at click time, so a list entry that is not a Selection fails here
        // with ClassCastException.
        holder.oddsStyle.onSelectionClick((com.evtario.sportpesa.commonmodule.data.models.market.Selection) items.get(position), selected);
    }
}
