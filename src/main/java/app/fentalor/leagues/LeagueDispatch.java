/*
 * Holds three static notify methods that each take a LeagueListener; every body is empty, so a
 * call never reaches the listener or reads its argument.
 */
package app.fentalor.leagues;

import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;

// No-op handlers
public abstract class LeagueDispatch {
    public static void notifyResponseLoaded(LeagueListener listener, FentalorResponse sportResponse) {
    }

    public static void notifyLeagueSelected(LeagueListener listener, FentalorLeague response) {
    }

    public static void notifyResponseFailed(LeagueListener listener, FentalorResponse response) {
    }
}
