/*
 * Receives the logged-in user's custom markets: each emitted list becomes the presenter's
 * navigationMarkets, is cached through the session store's setCachedMarkets, and only then starts
 * the navigation tree load; errors go to the presenter's handleError.
 */
package app.sports.markets;

import com.evtario.sportpesa.data.models.Markets;

import java.util.List;

import rx.Subscriber;

public class CustomMarketsSubscriber extends Subscriber<List<Markets>> {
    public final MarketsPresenter presenter;

    public CustomMarketsSubscriber(MarketsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override public void onCompleted() {
        //left empty
    }

    @Override public void onError(Throwable throwable) {
        presenter.handleError(throwable);
    }

    @Override public void onNext(List<Markets> markets) {
        presenter.navigationMarkets = markets;
        presenter.sessionStore.setCachedMarkets(markets);
        presenter.loadNavigationTree();
    }
}
