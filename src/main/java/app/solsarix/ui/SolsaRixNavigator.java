/*
 * Turns event responses into screen changes through the host activity's FragmentNavigator. A
 * loaded response opens the event's detail screen, and a failed one opens the PellaDex widget
 * screen for the same event id. League selections are only forwarded to LeagueDispatch. Both
 * pushes are skipped when the navigator is null.
 */
package app.solsarix.ui;

import com.evtario.sportpesa.data.models.fentalor.FentalorCompetitor;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorResponse;
import com.evtario.sportpesa.ui.base.fragment_nav.BaseNavActivity;
import com.evtario.sportpesa.ui.solsarix.SolsaRixFragment;
import com.evtario.sportpesa.ui.solsarix.bet_builder.PellaDexWidgetFragment;
import com.evtario.sportpesa.ui.solsarix.fentalor_details.FentalorDetailFragment;

import app.fentalor.leagues.LeagueDispatch;
import app.fentalor.leagues.LeagueListener;
import app.registration.util.NullSafe;
import app.ui.navigation.FragmentNavigator;
import app.ui.navigation.HostActivity;

import java.util.List;

public class SolsaRixNavigator implements LeagueListener {

    public final SolsaRixFragment fragment;

    public SolsaRixNavigator(SolsaRixFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponseLoaded(FentalorResponse response) {
        // The host must be a BaseNavActivity or the cast below throws ClassCastException, and the
        // response needs at least two competitors, since indexes 0 and 1 are read without checks.
        HostActivity host = fragment.contentListener;
        // Navigate to the details page of the selected Fentalor
        FentalorDetailFragment detailFragment = FentalorDetailFragment.newInstance(
                response.getId(),
                response.getCompetitors().get(0).getName(),
                response.getCompetitors().get(1).getName(),
                response.getDateStr()
        );
        FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
        if (navigator != null) {
            navigator.pushFragment(detailFragment);
        }
    }

    @Override
    public void onResponseFailed(FentalorResponse item) {
        // A null item pushes nothing.
        if (item != null) {
            // Both names default to empty and are filled only when the list has two or more
            // entries, with a null entry giving an empty name; for example, competitors [Home,
            // null] yield "Home" and "".
            String team1Name = "", team2Name = "";

            List<FentalorCompetitor> competitors = item.getCompetitors();

            if (NullSafe.isNotEmpty(competitors) && competitors.size() > 1) {
                FentalorCompetitor team1 = competitors.get(0);
                team1Name = team1 != null ? team1.getName() : "";
                FentalorCompetitor team2 = competitors.get(1);
                team2Name = team2 != null ? team2.getName() : "";
            }

            HostActivity host = fragment.contentListener;
            PellaDexWidgetFragment pellaDexFragment = PellaDexWidgetFragment.newInstance(
                    item.getId(),
                    team1Name,
                    team2Name
            );
            FragmentNavigator navigator = ((BaseNavActivity) host).navigator;
            if (navigator != null) {
                navigator.pushFragment(pellaDexFragment);
            }
        }
    }

    @Override
    public void onLeagueSelected(FentalorLeague item) {
        LeagueDispatch.notifyLeagueSelected(this, item);
    }

}
