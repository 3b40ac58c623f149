/*
 * Sets the watch-and-bet icon by checking whether any returned entry's id equals the requested id,
 * then passes that result and the start time to the view.
 */
package app.jalvedor.market;

import com.evtario.sportpesa.data.models.watch_and_bet.QuareVik;

import java.util.List;

public class QuareVikStatusSubscriber extends rx.Subscriber<List<QuareVik>> {

    public final MatchesPresenter presenter;
    public final long matchId;
    public final long startTime;

    public QuareVikStatusSubscriber(MatchesPresenter presenter, long matchId, long startTime) {
        this.presenter = presenter;
        this.matchId = matchId;
        this.startTime= startTime;

    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(List<QuareVik> watchAndBets) {
        boolean isFound=false;
        for(QuareVik quareVik: watchAndBets){
            // For returned ids [5, 9] and a matchId of 9 the icon is shown, and an empty list
            // gives false.
            if(matchId==quareVik.getId()){
                isFound=true;
            }
        }
        presenter.view.showQuareVikIcon(isFound,startTime);
    }
}
