/*
 * Click handler for a match row in MatchesAdapter. Taps on the market count, its icon or the bet
 * area open the full market list of a match that has not started. In soccer mode on a soccer
 * match, other taps open a popup of the tapped column's markets with the selected one ticked. The
 * column number found here goes to MarketMenuItemClickListener, which applies the pick.
 */
package app.home.list;

import android.view.Gravity;
import android.view.View;

import com.evtario.sportpesa.commonmodule.data.models.market.Market;
import com.evtario.sportpesa.data.models.match.Match;
import com.evtario.sportpesa.ke.R;
import com.evtario.sportpesa.ui.home.MatchesAdapter;

import app.sport.Sport2;
import app.util.misc.AppUtils;

import android.view.Menu;
import androidx.appcompat.widget.PopupMenu;

import java.util.Collections;
import java.util.Objects;

public final class MarketCountClickListener implements View.OnClickListener {
    public final MatchesAdapter adapter;
    public final MatchesAdapter.ItemViewHolder holder;

    public MarketCountClickListener(MatchesAdapter matchesAdapter, MatchesAdapter.ItemViewHolder itemViewHolder) {
        this.adapter = matchesAdapter;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MatchesAdapter matchesAdapter = this.adapter;
        MatchesAdapter.ItemViewHolder itemViewHolder = this.holder;
        Objects.requireNonNull(matchesAdapter);
        // The market count / bet area opens all markets; column headers open a market selector
        if (view.getId() == R.id.tv_market_count || view.getId() == R.id.img_market_count || view.getId() == R.id.cl_bet) {
            // The row's Match is found through the holder's position in the adapter items; a match
            // that has already started ignores the tap.
            Match match = (Match) matchesAdapter.items.get(itemViewHolder.position);
            if (!match.isGameAlreadyStarted) {
                matchesAdapter.betClickListener.openMoreMarkets(match.getId(), match.getSportId());
            }
        } else if (matchesAdapter.soccerMode && ((Match) matchesAdapter.items.get(itemViewHolder.position)).getSportId() == Sport2.SOCCER.id) {
            int i;
            PopupMenu popupMenu = new PopupMenu(matchesAdapter.context, view, Gravity.END);
            Menu menu = popupMenu.getMenu();
            // Header item in group -1 with id 0 and order 0, so it sits first and
            // MarketMenuItemClickListener ignores it.
            menu.add(-1, 0, 0, matchesAdapter.menuTitle);
            int id = view.getId();
            // View ids map to columns: tv_bs to 4, tv_dc to 2 and tv_ou to 3. Any other id gives 0
            // and a menu that holds only the header.
            if (id != R.id.tv_bs) {
                if (id != R.id.tv_dc) {
                    if (id != R.id.tv_ou) {
                        i = 0;
                    } else {
                        // Column 3 is sorted by name, ignoring case, before listing. Group ids
                        // then follow the sorted order that selectedColumn3 indexes.
                        Collections.sort(matchesAdapter.column3Markets, new MatchMarketNameComparator(matchesAdapter));
                        for (i = 0; i < matchesAdapter.column3Markets.size(); i++) {
                            int id2 = (int) matchesAdapter.column3Markets.get(i).getId();
                            // The selected entry gets a tick prefix and the others four spaces, so
                            // the names stay aligned.
                            StringBuilder title = (i == matchesAdapter.selectedColumn3 ? new StringBuilder("\u2713 ") : new StringBuilder("    "));
                            title.append(matchesAdapter.column3Markets.get(i).getName());
                            // The group id is the list index, the order is index + 1 and the item
                            // id is the market id. For example, the third market gets group 2 and
                            // order 3.
                            menu.add(i, id2, i + 1, title.toString());
                        }
                        // The loop leaves i at the list size, so it is then set to the column
                        // number that is passed on.
                        i = 3;
                    }
                } else {
                    for (i = 0; i < matchesAdapter.column2Markets.size(); i++) {
                        int id3 = (int) matchesAdapter.column2Markets.get(i).getId();
                        StringBuilder title = (i == matchesAdapter.selectedColumn2 ? new StringBuilder("\u2713 ") : new StringBuilder("    "));
                        title.append(matchesAdapter.column2Markets.get(i).getName());
                        menu.add(i, id3, i + 1, title.toString());
                    }
                    i = 2;
                }
            } else {
                for (i = 0; i < matchesAdapter.column4Markets.size(); i++) {
                    int id4 = (int) matchesAdapter.column4Markets.get(i).getId();
                    StringBuilder title = (i == matchesAdapter.selectedColumn4 ? new StringBuilder("\u2713 ") : new StringBuilder("    "));
                    title.append(matchesAdapter.column4Markets.get(i).getName());
                    menu.add(i, id4, i + 1, title.toString());
                }
                i = 4;
            }
            popupMenu.setOnMenuItemClickListener(new MarketMenuItemClickListener(matchesAdapter, i, itemViewHolder));
            popupMenu.show();
        }
    }
}
