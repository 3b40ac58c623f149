/*
 * Turns one lucky-numbers history response into the three lists the details screen shows for a
 * single entry: the entry itself, its market row and its drawn numbers. The lists reach the
 * presenter's view in a fixed order, and stream errors go to the presenter's handler.
 */
package app.dravenor;

import com.evtario.sportpesa.data.models.bet_history.DraveNor;
import com.evtario.sportpesa.data.models.bet_history.LNHistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.LNMarket;
import app.registration.util.NullSafe;

import java.util.ArrayList;
import java.util.List;

public class LuckyNumbersHistorySubscriber extends rx.Subscriber {
    public final DraveNorDetailsPresenter presenter;
    public final DraveNor draveNor;

    public LuckyNumbersHistorySubscriber(DraveNorDetailsPresenter presenter,
                                         DraveNor draveNor) {
        this.presenter = presenter;
        this.draveNor = draveNor;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(Object o) {
        LNHistoryResponse response = (LNHistoryResponse) o;
        List<Object> headers = new ArrayList<>();
        headers.add(draveNor);

        List<Object> items = new ArrayList<>();
        List<LNMarket> header = new ArrayList<>();
        List<Object> temp = new ArrayList<>();
        if (response != null) {

            // header always holds one LNMarket, built field by field from the response.
            header.add(new LNMarket(response.getDrawDate(), response.getDrawId(),
                    response.getMarketId(), response.getMarketName(),
                    response.getOutcomeName(), response.getOdds()));

            // drawn numbers first, results only once they are available
            temp.add(response.getNumbers());
            if (NullSafe.isNotEmpty(response.getResults())) {
                temp.add(response.getResults());
            }
            // items gets one element, the nested temp list, so numbers and results are shown
            // together; with results present temp is [numbers, results], otherwise [numbers].
            items.add(temp);

            presenter.view.showMoreItems(headers);
            presenter.view.showItems(header);
            presenter.view.showItems(items);
            // The title is set to 0 whatever the response holds.
            presenter.view.setTitle(0);
        } else {
            // A null response shows the progress indicator and sends no lists, so the screen stays
            // in its loading state.
            presenter.view.setProgressVisible(true);
        }
    }
}
