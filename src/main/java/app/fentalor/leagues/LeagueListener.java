/*
 * Callback contract for a loaded response, a chosen league and a failed response; LeagueDispatch's
 * methods accept one.
 */
package app.fentalor.leagues;

import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;

public interface LeagueListener {

    void onResponseLoaded(FentalorResponse response);

    void onLeagueSelected(FentalorLeague league);

    void onResponseFailed(FentalorResponse response);
}
