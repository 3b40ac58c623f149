/*
 * Receives the match list for one sport and drives the match screen from its first entry: the view
 * gets that match, a watch-and-bet status request starts when the app config enables it, and the
 * sport's sections are fetched for the market titles. When NullSafe.isNotEmpty rejects the list,
 * the view is told the event is no longer available instead. Favorites are reloaded after either
 * branch.
 */
package app.jalvedor.market;

import com.evtario.sportpesa.commonmodule.data.network.ApiVersionDetector;
import com.evtario.sportpesa.data.models.match.Match;

import app.registration.util.NullSafe;

import java.util.ArrayList;
import java.util.List;

public class MatchesSubscriber extends rx.Subscriber<List<Match>> {

    public final MatchesPresenter presenter;
    /**
     * Reused for both the watch-and-bet request and the sections request.
     */
    public final long sportId;

    public MatchesSubscriber(MatchesPresenter presenter, long sportId) {
        this.presenter = presenter;
        this.sportId = sportId;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        presenter.handleError(e);
    }

    @Override
    public void onNext(List<Match> matches) {
        if (NullSafe.isNotEmpty(matches)) {
            // Only the first match is used; any further entries are ignored.
            presenter.view.setMatchEvent(matches.get(0));
            if (presenter.userSession.getAppConfig().isQuareVikEnabled()) {
                long betGeniusId = matches.get(0).getBetGeniusId();
                long startTime = matches.get(0).getStartDateField().getTime();
                // cancel a watch-and-bet request that is still running
                if (presenter.quareVikSubscription != null && !presenter.quareVikSubscription.isUnsubscribed()) {
                    presenter.quareVikSubscription.unsubscribe();
                }
                // The request takes a list, but only one id is sent. QuareVikStatusSubscriber
                // later compares this betGeniusId against the returned ids.
                ArrayList<Long> betGeniusIds = new ArrayList<>();
                betGeniusIds.add(betGeniusId);
                presenter.quareVikSubscription = presenter.betGeniusInteractor.fetchEvents(sportId, betGeniusIds)
                        .subscribe(new QuareVikStatusSubscriber(presenter, betGeniusId, startTime));
            }
            // Calls the offer repository's api directly, subscribing on the io scheduler and
            // observing on the main thread because ContentSubscriber updates the view; the widget
            // progress actions run at subscribe and at terminate.
            rx.Subscription sectionsSubscription = presenter.matchesInteractor.api
                    .getSectionsBySport(ApiVersionDetector.getApiVersion(), sportId)
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .doOnSubscribe(new ShowWidgetProgressAction(presenter))
                    .doOnTerminate(new HideWidgetProgressAction(presenter))
                    .subscribe(new ContentSubscriber(presenter));
            presenter.subscriptions.add(sectionsSubscription);
        } else {
            presenter.view.showEventIsNotAvailableAnymore();
        }
        MatchesPresenter.loadFavorites(presenter);
    }
}
