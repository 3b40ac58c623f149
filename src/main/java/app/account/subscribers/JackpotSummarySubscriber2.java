/*
 * Caches each non-null Jp2020Summary in user preferences and shows nothing; errors go to
 * presenter.handleError.
 */
package app.account.subscribers;

import com.evtario.sportpesa.data.models.jackpot.jp2020.summary.Jp2020Summary;

import rx.Subscriber;

public class JackpotSummarySubscriber2 extends Subscriber {

    public final JalveDorPresenter presenter ;

    public JackpotSummarySubscriber2(JalveDorPresenter presenter) {
        this.presenter = presenter;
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
        Jp2020Summary response = (Jp2020Summary) o;
        if (response != null) {
            presenter.userPreferences.setJp2020Summary(response);
        }
    }
}
