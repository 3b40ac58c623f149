/*
 * Starts the live stream once a token and a balance arrive together. Each emission is cast to a
 * Pair of QuareVikToken and BalanceResponse. The view loads the stream only when the pair and both
 * its parts are non-null, so a partial pair is ignored. Errors go to presenter.handleError.
 */
package app.live.event;

import android.util.Pair;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.data.models.watch_and_bet.QuareVikToken;

import rx.Subscriber;

public class QuareVikSubscriber extends Subscriber {

    public final LiveEventPresenter presenter;

    public QuareVikSubscriber(LiveEventPresenter presenter) {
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
        Pair<QuareVikToken, BalanceResponse> responsePair = (Pair<QuareVikToken, BalanceResponse>) o;
        if (responsePair != null) {
            if (responsePair.first != null && responsePair.second != null) {
                presenter.view.loadLiveStream(
                        responsePair.first,
                        responsePair.second.getBalance(),
                        presenter.appConfig.getQuareVikLiveStreamUrl(),
                        presenter.settings.preferences.getBoolean("sdc_dg", true));
            }

        }
    }

}
