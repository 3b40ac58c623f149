/*
 * Offers a static helper that takes an OddsClickCallback, a live selection and an add flag; the
 * class is abstract and has no instances.
 */
package app.matches.odds.clicks;

import com.evtario.sportpesa.data.models.live.LiveSelection;

public abstract class OddsClickDispatcher {
    // Intentionally does nothing.
    public static void dispatchLiveSelection(OddsClickCallback callback,
                                             LiveSelection selection,
                                             boolean add) {
    }
}
