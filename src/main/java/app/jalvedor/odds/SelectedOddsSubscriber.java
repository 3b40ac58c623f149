/*
 * Runs on the main thread, takes the selection read by SelectedOddsCallable and hands it to the
 * presenter's view through setAlreadySelectedOdds. Errors and completion are ignored, so a failed
 * read leaves the view unchanged.
 */
package app.jalvedor.odds;

import java.util.Map;

import rx.Subscriber;

public class SelectedOddsSubscriber extends Subscriber {
    public final JalveDorPresenter presenter;
    public final int type;

    public SelectedOddsSubscriber(JalveDorPresenter presenter, int type) {
        this.presenter = presenter;
        this.type = type;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onNext(Object result) {
        // This is a raw cast: a null result stays null and reaches the view as null.
        Map map = (Map) result;
        if ((this.type == 2 || this.type == 3 || this.type == 6) && map == null) {
            this.presenter.view.setAlreadySelectedOdds(null);
        } else {
            this.presenter.view.setAlreadySelectedOdds(map);
        }
    }
}
