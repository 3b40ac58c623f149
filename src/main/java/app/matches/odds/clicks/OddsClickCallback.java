/*
 * Receives odds clicks, with one method for Selection objects and one for LiveSelection objects,
 * each taking an add flag.
 */
package app.matches.odds.clicks;

import com.evtario.sportpesa.commonmodule.data.models.market.Selection;
import com.evtario.sportpesa.data.models.live.LiveSelection;

public interface OddsClickCallback {
    void onSelectionClick(Selection selection, boolean add);

    void onLiveSelectionClick(LiveSelection selection, boolean add);
}
