/*
 * Treats any BasicResponse as a signal to reload favorites through MatchesPresenter.loadFavorites,
 * without reading the response itself; errors go to the presenter's handleError and completion
 * does nothing.
 */
package app.jalvedor.market;

import com.evtario.sportpesa.commonmodule.data.models.basic.BasicResponse;

public class BasicResponseSubscriber extends rx.Subscriber<BasicResponse> {

    public final MatchesPresenter presenter;

    public BasicResponseSubscriber(MatchesPresenter presenter) {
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
    public void onNext(BasicResponse basicResponse) {
        MatchesPresenter.loadFavorites(presenter);
    }
}
