/*
 * Holds a final reference to one SingleMatchesAdapter.SelectMarketViewHolder and has no behaviour
 * of its own.
 */
package app.home.list;

import com.evtario.sportpesa.ui.home.SingleMatchesAdapter;

public final class SelectMarketHolderRef {
    public final SingleMatchesAdapter.SelectMarketViewHolder holder;

    public SelectMarketHolderRef(SingleMatchesAdapter.SelectMarketViewHolder selectMarketViewHolder) {
        this.holder = selectMarketViewHolder;
    }
}
