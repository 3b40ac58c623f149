/*
 * Handles one Jp2020HistoryResponse for the jackpot bet draveNor. It cuts a ticket id and the
 * combinations out of the bet's description and stores them on the bet, then shows the bet and the
 * response. After that it stores and shows only the jackpot events that have user picks, and sets
 * the title from the description. A null response shows the progress state instead.
 */
package app.dravenor;

import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.JackpotEvent;
import com.evtario.sportpesa.data.models.bet_history.Jp2020HistoryResponse;

import java.util.ArrayList;
import java.util.List;

public class JackpotHistorySubscriber extends rx.Subscriber {

    public final DraveNorDetailsPresenter presenter;
    public final DraveNor draveNor;

    public JackpotHistorySubscriber(DraveNorDetailsPresenter presenter,
            DraveNor draveNor) {
        super();
        this.presenter = presenter;
        this.draveNor = draveNor;
    }

    @Override
    public void onCompleted() {
        // nothing to do
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        Jp2020HistoryResponse response = (Jp2020HistoryResponse) o;
        List<DraveNor> betHistories = new ArrayList<>();
        List<Jp2020HistoryResponse> listJpResponse = new ArrayList<>();
        String prevFix = "- ";
        String subFix = " Comb";
        String prevFix2 = ":";
        String subFix2 = ")";
        String description = draveNor.getDescription();
        // Example: for "Jackpot - 12 Comb (ID:ABC123)" the id is "ABC123", the text between the
        // first ':' and the first ')'. The combinations value is " 12" with a leading space,
        // because the start index is one past the '-' of "- ". If ')' or " Comb" is missing, the
        // end index is -1 and substring throws.
        String userTicketId = description.substring(description.indexOf(prevFix2) + 1, description.indexOf(subFix2));
        String combinations = description.substring(description.indexOf(prevFix) + 1, description.indexOf(subFix));

        draveNor.setCombinations(combinations);
        draveNor.setShortId(userTicketId);

        betHistories.add(draveNor);
        if (response != null) {
            listJpResponse.add(response);
            presenter.view.showMoreItems(betHistories);
            presenter.view.showItems(listJpResponse);

            // When events exist, showItems is called twice: first with a one-element list holding
            // the whole response, then with the filtered events. Events without user picks are
            // dropped, so the second list can be empty.
            if (response.getJackpot() != null && !response.getJackpot().getEvents().isEmpty()) {
                presenter.view.setProgressVisible(false);
                presenter.jackpotEvents = new ArrayList<>();
                for(JackpotEvent event : response.getJackpot().getEvents()) {
                    if (!event.getUserPicks().isEmpty()) presenter.jackpotEvents.add(event);
                }
                presenter.view.showItems(presenter.jackpotEvents);
                // For the same example the title is "Jackpot - 12 Comb", which is everything
                // before the first " (".
                presenter.view.setTitle2020(draveNor.getDescription().split(" \\(")[0]);
            }
        }
        else{
            presenter.view.setProgressVisible(true);
        }
    }
}
