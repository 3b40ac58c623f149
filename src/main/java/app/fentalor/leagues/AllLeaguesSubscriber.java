/*
 * Flattens a list of sports into one league list for the leagues filter. onNext clears the filter,
 * puts an id-0 entry labelled with presenter.leagueName first, then appends each country's leagues
 * for each sport, and hands the list to presenter.view. Errors go to presenter.handleError, and
 * completion does nothing.
 */
package app.fentalor.leagues;

import com.evtario.sportpesa.data.models.fentalor.FentalorCountry;
import com.evtario.sportpesa.data.models.fentalor.FentalorLeague;
import com.evtario.sportpesa.data.models.fentalor.FentalorSport;

import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

public class AllLeaguesSubscriber extends Subscriber {
    public final LeaguesPresenter presenter;

    public AllLeaguesSubscriber(LeaguesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onNext(Object objectList) {
        List<FentalorSport> responseList = (List<FentalorSport>) objectList;
        // The check comes after the cast because casting null succeeds; a null emission leaves the
        // current filter as it was.
        if (objectList == null) {
            return;
        }

        presenter.view.clearLeaguesFilter();

        List<FentalorLeague> leagueList = new ArrayList<>();
        // Entry with id 0 stands for all leagues
        FentalorLeague allLeagues = new FentalorLeague();
        allLeagues.setId(0L);
        allLeagues.setName(presenter.leagueName);
        leagueList.add(allLeagues);

        // With two sports whose countries hold 3 and 2 leagues, the list ends with 6 entries, and
        // the all-leagues entry sits at index 0.
        for (FentalorSport responses : responseList) {
            for (FentalorCountry country : responses.getCountries()) {
                leagueList.addAll(country.getLeagues());
            }
        }

        presenter.view.setLeaguesList(leagueList);
    }
}
