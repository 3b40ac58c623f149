/*
 * Shows the bets of one history entry: the entry goes first as a header, then the bets, and the
 * title carries the bet count. When there is more than one bet, the entry's hit count is rewritten
 * from the bet statuses before it is shown.
 */
package app.dravenor;

import com.evtario.sportpesa.data.models.bet_history.BGHistoryResponse;
import com.evtario.sportpesa.data.models.bet_history.DraveNor;

import java.util.ArrayList;

public class VelriMexHistorySubscriber extends rx.Subscriber {
    public final DraveNorDetailsPresenter presenter;
    public final DraveNor draveNor;

    public VelriMexHistorySubscriber(DraveNorDetailsPresenter presenter,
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
        BGHistoryResponse response = (BGHistoryResponse) o;
        ArrayList<DraveNor> headers = new ArrayList<>();
        // The count runs only with two or more bets; for example, statuses Won, Lost, won give
        // "2/3" because the match ignores case, and a single bet leaves numHits unchanged.
        if (response.getBets().size() > 1) {
            int hits = 0;
            for (int i = 0; i < response.getBets().size(); i++) {
                if (response.getBets().get(i).getStatus().equalsIgnoreCase("Won")) {
                    hits += 1;
                }
            }
            draveNor.setNumHits(hits + "/" + response.getBets().size());
        }
        headers.add(draveNor);

        presenter.view.showMoreItems(headers);
        presenter.view.showItems(response.getBets());
        presenter.view.setTitle(response.getBets().size());
    }
}
