/*
 * Listens for clicks on an odds button bound to one fixed Selection and forwards it with its
 * selected flag to the holder's odds style.
 */
package app.matches.odds.clicks;

import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.ui.home.odds_holder.OddsHolder;

public final class SingleSelectionClickListener implements android.view.View.OnClickListener {
    public final OddsHolder holder;
    public final Selection  selection;
    public final boolean    selected;

    public SingleSelectionClickListener(OddsHolder holder, Selection selection, boolean selected) {
        this.holder = holder;
        this.selection = selection;
        this.selected = selected;
    }


    @Override
    public void onClick(View v) {
        // Unlike the list-based listeners, this one holds the Selection itself, so later list
        // changes do not affect what it sends.
        holder.oddsStyle.onSelectionClick(selection, selected);
    }
}
