/*
 * Listens for clicks on an odds button. On each click it fetches the Selection at a stored
 * position in a stored list and passes it, with the selected flag, to the holder's odds style.
 */
package app.matches.odds.clicks;

import android.view.View;

import com.evtario.sportpesa.ui.home.odds_holder.OddsHolder;

import java.util.List;

public final class SelectionClickListener implements android.view.View.OnClickListener {
    public final OddsHolder holder;
    public final List items;
    public final int position;
    public final boolean selected;

    public SelectionClickListener(OddsHolder holder, List items, int position, boolean selected) {
        this.holder = holder;
        this.items = items;
        this.position = position;
        this.selected = selected;
    }


    @Override
    public void onClick(View v) {
        // items.get(position) runs at click time, so a list that shrank below position makes this
        // throw IndexOutOfBoundsException.
        holder.oddsStyle.onSelectionClick((com.evtario.sportpesa.commonmodule.data.models.market.Selection) items.get(position), selected);
    }
}
