/*
 * Callbacks for opening a live event's markets and for dismissal.
 */
package app.live;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;

public interface LiveMarketsNavigator {

    void openMarkets(long eventId, QuareVik quareVik, long sportId);

    void onDismiss();
}
