package app.auth.errors.legacy;

import app.di.registry.MvpPresenterBase;
import app.di.registry.MvpView;
import app.di.registry.viewstate.CommandViewBase;
import app.ui.mvp.CommandDispatchingPresenter;

/**
 * Supplies a CommandDispatchingPresenter, not an ErrorCommandDispatcher, so none of the error
 * commands are used here.
 */
public class LegacyErrorPresenterFactory extends MvpPresenterBase {
    @Override
    public CommandViewBase<? extends MvpView> createDispatcher() {
        return new CommandDispatchingPresenter();
    }
}
