/*
 * Applies a pick from the market popup built by MarketCountClickListener. marketType names the
 * column (2, 3 or 4), and the item's group id is the picked market's index in that column's list.
 * On a new pick it stores the index as the column's selection and redraws the row's market with
 * updateMarket.
 */
package app.home.list;

import android.view.MenuItem;

import com.evtario.sportpesa.ui.home.MatchesAdapter;

import androidx.appcompat.widget.PopupMenu;

import java.util.Objects;

public final class MarketMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final MatchesAdapter adapter;
    public final int marketType;
    public final MatchesAdapter.ItemViewHolder holder;

    public MarketMenuItemClickListener(MatchesAdapter matchesAdapter, int i, MatchesAdapter.ItemViewHolder itemViewHolder) {
        this.adapter = matchesAdapter;
        this.marketType = i;
        this.holder = itemViewHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        MatchesAdapter matchesAdapter = this.adapter;
        int i = this.marketType;
        MatchesAdapter.ItemViewHolder itemViewHolder = this.holder;
        Objects.requireNonNull(matchesAdapter);
        // Group -1 is the menu header
        if (menuItem.getGroupId() == -1) {
            return false;
        }
        // Picking the market that is already selected, or any marketType other than 2, 3 or 4,
        // returns false and changes nothing.
        if (i != 2) {
            if (i != 3) {
                if (i != 4 || matchesAdapter.selectedColumn4 == menuItem.getGroupId()) {
                    return false;
                }
                matchesAdapter.selectedColumn4 = menuItem.getGroupId();
                // Example: in column 4 with selection 0, choosing the item in group 2 sets
                // selectedColumn4 to 2 and shows column4Markets.get(2).
                MatchesAdapter.ItemViewHolder.updateMarket(itemViewHolder, matchesAdapter.column4Markets.get(matchesAdapter.selectedColumn4));
            } else if (matchesAdapter.selectedColumn3 == menuItem.getGroupId()) {
                return false;
            } else {
                matchesAdapter.selectedColumn3 = menuItem.getGroupId();
                MatchesAdapter.ItemViewHolder.updateMarket(itemViewHolder, matchesAdapter.column3Markets.get(matchesAdapter.selectedColumn3));
            }
        } else if (matchesAdapter.selectedColumn2 == menuItem.getGroupId()) {
            return false;
        } else {
            matchesAdapter.selectedColumn2 = menuItem.getGroupId();
            MatchesAdapter.ItemViewHolder.updateMarket(itemViewHolder, matchesAdapter.column2Markets.get(matchesAdapter.selectedColumn2));
        }
        // true tells PopupMenu that the click was handled.
        return true;
    }
}
