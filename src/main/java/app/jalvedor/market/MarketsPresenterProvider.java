package app.jalvedor.market;

import app.di.registry.MvpPresenterBase;
import app.di.registry.MvpView;
import app.di.registry.viewstate.CommandViewBase;

public class MarketsPresenterProvider extends MvpPresenterBase {

    /**
     * Returns a new MatchesViewProxy on every call, so no instance is shared.
     */
    @Override public CommandViewBase<? extends MvpView> createView() {
        return new MatchesViewProxy();
    }
}
